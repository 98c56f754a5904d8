/*
 * Shows the health exam reservation confirmation screen. It reads the reservation bean from the
 * launching Intent and adds a confirmation fragment built from it to the content frame, unless the
 * fragment manager already holds one. It then builds a Dagger component whose module wraps that
 * fragment and injects the presenter field, so the fragment must be found or created before
 * injection runs.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ExamReserveRequestBean;
import com.zennezo.plamexam.ioc.DaggerReserveConfirmComponent;
import com.zennezo.plamexam.ioc.ReserveConfirmMoudle;
import com.zennezo.plamexam.presenter.PhysicalSurePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * @Description: 体检预约确认页面
 */
public class ReserveConfirmActivity extends BaseActivity {

	/**
	 * Holds the same string as the fragment's private argument key, although the two keys are used
	 * in separate places: this one in the Intent and that one in the fragment's Bundle.
	 */
	public static final String INTENTKEY_RESERVE_INFO = "RESERVE_INFO_RESERVECONFIRM";
	@Inject
	PhysicalSurePresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_acty);

		Intent intent = getIntent();
		// The bean only reaches a newly created fragment; a fragment the manager restores keeps
		// the arguments it was first given.
		ExamReserveRequestBean mExamInfo = (ExamReserveRequestBean) intent.getSerializableExtra(INTENTKEY_RESERVE_INFO);
		FragmentManager fragmentManager = getSupportFragmentManager();
		ReserveConfirmFragment fragment = (ReserveConfirmFragment) fragmentManager.findFragmentById(R.id.frameContent);
		// A restored fragment is already attached to the frame, so adding another here would stack
		// a second copy.
		if (fragment == null) {
			fragment = ReserveConfirmFragment.newInstance(mExamInfo);
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.frameContent);
		}
		// The presenter field stays null until inject returns.
		DaggerReserveConfirmComponent.builder()
									 .appComponent(getAppComponent())
									 .reserveConfirmMoudle(new ReserveConfirmMoudle(fragment))
									 .build()
									 .inject(this);

	}
}
