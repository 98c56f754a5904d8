/*
 * Hosts TollgleEnvironmentFragment in frameContent, reusing the instance the fragment manager
 * already holds after recreation. It also applies the fragment's three URLs when Back is pressed.
 */
package com.zennezo.plamexam.view.login;

import android.os.Bundle;
import android.view.KeyEvent;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

public class TollgleEnvironmentActivity extends BaseActivity {
    private TollgleEnvironmentFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        fragment = (TollgleEnvironmentFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = TollgleEnvironmentFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), fragment, R.id.frameContent);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back applies whatever the three fields hold through toggleEnvironment, skipping the
            // checks the save button performs, then lets the default Back handling continue.
            fragment.toggleEnvironment(fragment.gettext3(),
                    fragment.gettext4(),
                    fragment.gettext5());
        }

        return super.onKeyDown(keyCode, event);
    }
}
