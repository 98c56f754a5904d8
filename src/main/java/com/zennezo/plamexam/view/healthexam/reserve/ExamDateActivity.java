/*
 * Hosts an ExamDateFragment, built from a PhysicalRulesBean, an ExamReserveRequestBean and a type,
 * all taken from the starting intent.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ExamReserveRequestBean;
import com.zennezo.plamexam.bean.PhysicalRulesBean;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

/**
 *	体检日期选择页面
 */

public class ExamDateActivity extends BaseActivity {

	/**
	 * Intent key holding the ExamReserveRequestBean that is handed to the fragment.
	 */
	public static final String TAG="ExamDateActivity_PhysicalDetailsBean";
	/**
	 * Intent key for the int type, which is read as 0 when absent.
	 */
	public static final String TYPE="ExamDateActivity_type";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_acty);

		int type = getIntent().getIntExtra(TYPE, 0);
		PhysicalRulesBean bean=(PhysicalRulesBean) getIntent().getSerializableExtra("PhysicalRulesBean");
		ExamDateFragment physicalDetailsFragment=null;
		FragmentManager fragmentManager=getSupportFragmentManager();
		// After the activity is recreated, the FragmentManager restores the fragment in
		// frameContent, so a new one is built and added only when none is there; adding one every
		// time would stack duplicates.
		physicalDetailsFragment=(ExamDateFragment) fragmentManager.findFragmentById(R.id.frameContent);
		if (physicalDetailsFragment==null) {
			physicalDetailsFragment = ExamDateFragment.newInstance(bean, (ExamReserveRequestBean) getIntent().getSerializableExtra(TAG), type);
			ActivityUtils.addFragmentToActivity(fragmentManager, physicalDetailsFragment, R.id.frameContent);
		}
	}

}
