/*
 * Declares the activity-scoped Dagger component that injects InformationDetailsActivity from
 * AppComponent's bindings and InformationDetailsModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;

import dagger.Component;

/**
 * 健康资讯详情
 */
@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,
        modules = InformationDetailsModule.class)
public interface InformationDetailsComponent {
    void inject(InformationDetailsActivity activity);
}
