/*
 * Stand-in for GrowingIO's com.growingio.android.sdk.collection.Configuration (the GrowingIO
 * analytics SDK is not served): the settings HZApp hands to GrowingIO.startWithConfiguration.
 */
package com.growingio.android.sdk.collection;

public class Configuration {

    boolean useId;
    boolean trackAllFragments;
    String channel;

    /**
     * Report views by their resource id names.
     */
    public Configuration useID() {
        useId = true;
        return this;
    }

    /**
     * Report every fragment as a page of its own.
     */
    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
