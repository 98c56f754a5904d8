/*
 * Hosts a topic detail screen by placing a fragment in frameContent and then injecting the
 * presenter through Dagger, with a module built around that fragment. On Flyme devices it uses
 * OtherTopicDetailsFragment, elsewhere TopicDetailsFragment. setContentView must run first so the
 * container exists. The fragment must exist before building the component so the module gets a
 * non-null instance.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.topic;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.statusbarmanger.OSUtil;
import com.zennezo.plamexam.common.statusbarmanger.StatusBarUtil;
import com.zennezo.plamexam.ioc.DaggerTopicDetailsComponent;
import com.zennezo.plamexam.ioc.TopicDetailsModule;
import com.zennezo.plamexam.presenter.TopicDetailsPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class TopicDetailsActivity extends BaseActivity{
    /**
     * Not read in this class.
     */
    public static final String KEY_CONTENTID = "CONTENTID";
    @Inject
    TopicDetailsPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        StatusBarUtil.setTranslucentStatus(this);
        if (OSUtil.isFlyme()){
            // After recreation the fragment manager returns the fragment already added, and
            // reusing it avoids adding a second one. The cast works because the Flyme check gives
            // the same branch each time on one device.
            OtherTopicDetailsFragment baseFragment=( OtherTopicDetailsFragment ) getSupportFragmentManager().findFragmentById(R.id.frameContent);
            if (baseFragment==null){
                // Create the fragment
                baseFragment= OtherTopicDetailsFragment.newInstance();
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                         baseFragment, R.id.frameContent);
            }

            DaggerTopicDetailsComponent.builder()
                    .appComponent(getAppComponent())
                    .topicDetailsModule(new TopicDetailsModule(baseFragment))
                    .build().inJect(this);
        }else {

            // Same lookup-or-create step as the Flyme branch, but with TopicDetailsFragment.
            TopicDetailsFragment baseFragment=( TopicDetailsFragment ) getSupportFragmentManager().findFragmentById(R.id.frameContent);
            if (baseFragment==null){
                // Create the fragment
                baseFragment=TopicDetailsFragment.newInstance();
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                        baseFragment, R.id.frameContent);
            }

            // Builds a new component on every onCreate, including recreation, so the presenter is
            // injected afresh around the reused fragment.
            DaggerTopicDetailsComponent.builder()
                    .appComponent(getAppComponent())
                    .topicDetailsModule(new TopicDetailsModule(baseFragment))
                    .build().inJect(this);
        }
    }

}
