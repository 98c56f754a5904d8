/*
 * Hosts the about-us screen. It sets the shared content layout and places a single AboutUsFragment
 * into the frameContent container.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // frameContent. A new fragment is added only when this lookup returns null, so copies
        // never stack in the container.
        AboutUsFragment fragment = (AboutUsFragment)fragmentManager.findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = new AboutUsFragment();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }


    }
}
