package com.zennezo.plamexam.view.mine.reviewadvice;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

//复查医嘱列表
public class ReviewAdviceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        // A fragment restored into frameContent is reused so recreation does not add a duplicate.
        ReviewAdviceFragment fragment=(ReviewAdviceFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment==null) {
            fragment=ReviewAdviceFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),fragment,R.id.frameContent);
        }
    }
}
