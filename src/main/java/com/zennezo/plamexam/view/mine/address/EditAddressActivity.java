/*
 * Hosts the address form fragment in R.id.frameContent and injects its presenter through a Dagger
 * component built around that fragment. On a fresh start the fragment is created and added. After
 * recreation, the fragment the fragment manager restored is reused, so the module always receives
 * the fragment actually on screen. The back key opens the fragment's leave confirmation instead of
 * closing the screen.
 */
package com.zennezo.plamexam.view.mine.address;

import android.os.Bundle;
import android.view.KeyEvent;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerEditAddressComponent;
import com.zennezo.plamexam.ioc.EditAddressModule;
import com.zennezo.plamexam.presenter.EditAddressPresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

public class EditAddressActivity extends BaseActivity {
    /**
     * Intent extra key for the Serializable address being edited; the fragment reads it, and no
     * extra means a new address is being added.
     */
    public static final String KEY_BEAN = "BEAN";
    private EditAddressFragment fragment;

    @Inject
    EditAddressPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        fragment = (EditAddressFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = EditAddressFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameContent);
        }
        // Built after the fragment lookup because the module takes the fragment.
        DaggerEditAddressComponent.builder().appComponent(getAppComponent()).editAddressModule(new EditAddressModule(fragment)).build().inJect(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the leave-page dialog and consumes the key; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // fragment is never null here, since onCreate assigns it in both branches.
            fragment.saveCurrentAddress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
