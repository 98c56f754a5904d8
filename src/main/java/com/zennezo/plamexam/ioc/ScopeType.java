/*
 * Groups three custom scope annotations. Dagger caches one instance per component of each binding
 * marked with a component's scope. RUNTIME retention keeps the annotations readable by reflection.
 */
package com.zennezo.plamexam.ioc;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

public interface ScopeType {

    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityScope{}

    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface LoginScope{}

    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ConsultScope{}
}
