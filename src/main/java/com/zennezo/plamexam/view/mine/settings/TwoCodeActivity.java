/*
 * Hosts the QR code card screen by placing one TwoCodeFragment in frameContent.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

public class TwoCodeActivity extends BaseActivity {
	/**
	 * Intent extra key holding the text that the fragment reads from this activity's intent and
	 * encodes into the QR code.
	 */
	public static final String KEY_CONTENT = "CONTENT";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_acty);

		FragmentManager fragmentManager = getSupportFragmentManager();
		TwoCodeFragment twoCodeFragment = (TwoCodeFragment) fragmentManager
				.findFragmentById(R.id.frameContent);
		if (twoCodeFragment == null) {
			twoCodeFragment = TwoCodeFragment.newInstance();
			ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), twoCodeFragment, R.id.frameContent);
		}

	}
}
