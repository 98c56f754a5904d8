package com.zennezo.plamexam.view.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.SystemMessageListBean;
import com.zennezo.plamexam.bean.TabMessageBean;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.JsonUtil;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for activity messages. Its presenter arrives through setPresenter, and getPresenter and
 * getRootView hand the presenter and the inflated root to AbstractView.
 */
public class PushNotifactionFragment extends AbstractView implements TabMessageContract.ISystemNotifactionView {

    private View mRootView;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    private PushNotifactionlistAdapter adapter;
    private TabMessageContract.ISystemNotifactionPresenter mPresenter;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.push_notifaction_frag, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "活动消息");
        // The empty layer is shown from the start and stays until showEmptySplash(false) is
        // called.
        showEmptySplash(true);
        return mRootView;
    }

    public static PushNotifactionFragment newInstance() {
        return new PushNotifactionFragment();
    }

    @Override
    public void showSystemNotifacListData(SystemMessageListBean daSystemMessageListBean) {

    }

    @Override
    public void killSingleMessage(String messageId) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mPresenter must have been set by the time the view is torn down, or this call throws
        // NullPointerException. The request is cancelled before the views are unbound.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    //跳转参数封装
    private Map<String, String> detailsParams(TabMessageBean daTabMessageBean, int type) {
        // Copies link fields out of the AppendInfo JSON, renaming the keys to camel case. Keys
        // must match exactly in lower case.
        Map<String, String> params = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(daTabMessageBean.AppendInfo);
            Map<String, Object> jsonToMap = JsonUtil.jsonToMap(jsonObject);
            if (!jsonToMap.isEmpty()) {
                for (Map.Entry<String, Object> entry : jsonToMap.entrySet()) {
                    String key = entry.getKey();
                    // Type 1 keeps only h5linkurl, as h5LinkUrl. Type 2 keeps
                    // nativeandroidclassname and nativeandroidparams. Any other type gives an
                    // empty map.
                    if (type == 1) {
                        if ("h5linkurl".equals(key)) {
                            // The value is cast to String, so a number or nested object under this
                            // key throws ClassCastException.
                            params.put("h5LinkUrl", (String) entry.getValue());
                        }
                    } else if (type == 2) {
                        if ("nativeandroidclassname".equals(key)) {
                            params.put("nativeAndroidClassName", (String) entry.getValue());
                        }
                        if ("nativeandroidparams".equals(key)) {
                            params.put("nativeAndroidParams", (String) entry.getValue());
                        }
                    }
                }
            }
            return params;
        } catch (JSONException e) {
            e.printStackTrace();
            // Invalid AppendInfo JSON returns null rather than an empty map, so callers must check
            // for null.
            return null;
        }
    }

    @Override
    public void showEmptySplash(boolean isShow) {
        // The empty layer and the retry layer both attach to R.id.rLayout.
        if (isShow) {
            showNoDataLayer(R.id.rLayout, "暂无数据", R.drawable.ic_retry);
        } else {
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void showErrorSplash(boolean isShow) {
        if (isShow) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(TabMessageContract.ISystemNotifactionPresenter presenter) {
        mPresenter = presenter;
    }
}
