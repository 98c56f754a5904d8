/*
 * Hosts the screen of more videos: it sets a content layout, reuses the VideoAndNewsMoreFragment
 * already in frameContent or adds a new one, then builds the Dagger component with a module
 * wrapping that fragment and injects mPresenter into this activity.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.classification;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerVideoAndNewsMoreComponent;
import com.zennezo.plamexam.ioc.VideoAndNewsMoreModule;
import com.zennezo.plamexam.presenter.VideoAndNewsMorePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class VideoAndNewsMoreActivity extends BaseActivity {

    /**
     * Intent extra keys that VideoAndNewsMoreFragment reads from this activity's intent to build
     * its request.
     */
    public static final String KEY_WORKNO="WORKNO";
    public static final  String KEY_UNITCODE="UNITCODE";
    @Inject
    VideoAndNewsMorePresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // After recreation the fragment manager may already hold the fragment, so looking it up
        // first avoids adding a second copy.
        VideoAndNewsMoreFragment videoAndNewsMoreFragment=(VideoAndNewsMoreFragment)getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if(videoAndNewsMoreFragment==null){
            videoAndNewsMoreFragment=VideoAndNewsMoreFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),videoAndNewsMoreFragment,R.id.frameContent);
        }

        DaggerVideoAndNewsMoreComponent.builder().appComponent(getAppComponent()).videoAndNewsMoreModule(new VideoAndNewsMoreModule(videoAndNewsMoreFragment)).build().inJect(this);
    }
}
