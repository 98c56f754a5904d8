/*
 * Shows a wave animation and, 1.5 seconds after its view is created, opens ConsultDetailActivity
 * by itself; tapping the button or the text opens it as well. isReturnFromConsult records that the
 * activity was opened, and onResume uses it to choose the hint text. onStop stops the animation
 * and cancels a pending delayed launch, so leaving before the delay ends skips it.
 */
package com.zennezo.plamexam.view.consult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.WaveView;
import com.zennezo.plamexam.model.AbstractModel;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.view.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 功能描述：客服中介的交互界面
 */

public class ConsultLoadingFragment extends BaseFragment {

    @Bind(R.id.waveView)     WaveView waveView;
    @Bind(R.id.tv_goConsult) TextView tvGoConsult;

    private Context mContext;
    private Subscription subscribe;
    private View rootView;
    /**
     * Boxed and null until onCreateView sets it false; onResume unboxes it, so onCreateView must
     * have run first.
     */
    private Boolean isReturnFromConsult;

    public static ConsultLoadingFragment newInstance(){return  new ConsultLoadingFragment();}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives the fragment's view, so a recreated view reuses the inflated layout
        // and skips re-titling but is still rebound below.
        if (rootView== null){
            rootView = inflater.inflate(R.layout.consult_loading_frag,container,false);
            mContext = getContext();

            setCustomerTitle(rootView,getString(R.string.consult_loading));
        }
        ButterKnife.bind(this, rootView);

        //当退回到此界面，将“健康管理师将为您提供咨询服务”换成“请点击获取咨询服务”
        isReturnFromConsult = false;

        // Runs on every onCreateView, so each newly created view schedules another automatic
        // launch.
        startTurnAction();
        return rootView;
    }

    private void startTurnAction() {
        waveView.showWave();
        // Emits one empty string after 1500 ms on the schedulers set by applyAsySchedulers; the
        // callback starts the detail activity.
        subscribe = Observable.just("").
                delay(1500, TimeUnit.MILLISECONDS).
                compose(AbstractModel.applyAsySchedulers()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        startActivity(new Intent(mContext,ConsultDetailActivity.class));
                        isReturnFromConsult = true;
                    }
                });
    }

    private void stopTurnAction() {
        waveView.stopWave();

        waveView.clearAll();

        // Null if startTurnAction never ran; unsubscribing a delay that already fired has no
        // effect.
        if (subscribe !=null) {
            subscribe.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On first show onCreateView has just set the flag false, so the default text appears;
        // once the detail activity has been opened, the flag is true.
        if (isReturnFromConsult){
            tvGoConsult.setText("请点击获取咨询服务");
        }
        else {
            tvGoConsult.setText("健康管理师将为您提供咨询服务");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling here keeps the delayed launch from firing after the user has left the screen.
        stopTurnAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound views are cleared; rootView stays cached for the next onCreateView.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_consult_loading,R.id.tv_goConsult})
    public void onClick() {
        // Taps that HZUtils.isFastDoubleClick reports as too close together are dropped, so one
        // tap burst starts one activity.
        if (HZUtils.isFastDoubleClick()) {
            return;
        }

        startActivity(new Intent(mContext,ConsultDetailActivity.class));
        isReturnFromConsult = true;
    }
}
