/*
 * Stand-in for GrowingIO's com.growingio.android.sdk.instrumentation.Instrumented (the GrowingIO
 * analytics SDK is not served). It only marks the classes and methods whose events the agent
 * reports; nothing reads it.
 */
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
