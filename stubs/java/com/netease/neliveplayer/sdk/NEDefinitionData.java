/*
 * Stand-in for NetEase's com.netease.neliveplayer.sdk.NEDefinitionData (the NetEase live player SDK
 * is not served): one definition (resolution) a stream is offered in.
 */
package com.netease.neliveplayer.sdk;

public class NEDefinitionData {

    /**
     * The kinds of definition; the stand-in parses no stream, so it names none.
     */
    public enum DefinitionType {
    }
}
