/*
 * Shows the classification columns as a list of cover images, and each one opens a column detail
 * screen. Loading goes through the presenter of the parent PalmarHeadlineFragment, both from
 * fetchData and from pull-to-refresh. Results are pushed back into showClassificationListBean,
 * ShowErrorSplash and showEmptySplash. The root view is inflated only once and is reused whenever
 * the fragment's view is recreated.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.collection.GrowingIO;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ClassificationListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.util.JsonUtil;
import com.zennezo.plamexam.view.base.BasePager;
import com.zennezo.plamexam.view.palmarheadline.PalmarHeadlineFragment;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.ClassificationDetailsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassificationFragment extends BasePager{

    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.material_refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;
    private View mRootView;
    /**
     * Taken from getParentFragment on the first inflation. The cast requires this fragment to be
     * hosted inside a PalmarHeadlineFragment.
     */
    private PalmarHeadlineFragment palmarHeadlineFragment;
    private ClassificationListAdapter classificationListAdapter;
    private LoadMoreWrraper loadMoreWrraper;

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public void fetchData() {
        // The parent is known only after the first onCreateView, so a fetch requested before that
        // is skipped.
        if (palmarHeadlineFragment!=null)
        palmarHeadlineFragment.mPresenter.getClassificationType();

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the cached root view is reused, the parent lookup happens only once. Binding
        // still runs on every call, since onDestroyView unbinds.
        if ( mRootView == null){
            mRootView = inflater.inflate(R.layout.fragment_classification, container, false);
            palmarHeadlineFragment= (PalmarHeadlineFragment) getParentFragment();
        }

        ButterKnife.bind(this, mRootView);
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The parent is already set here, because the listener is attached in the same
                // onCreateView after the lookup.
                palmarHeadlineFragment.mPresenter.getClassificationType();
            }
        });
        return mRootView;
    }
    @Override
    protected void requestInitData() {

    }
    public static Fragment newInstance() {
        return new ClassificationFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void showClassificationListBean(final List<ClassificationListBean> classificationListBeanList) {
        // An empty list shows the no-data overlay and keeps any previous adapter. A non-empty list
        // rebuilds the adapter and hides the overlay. In both cases a running refresh is finished.
        if (classificationListBeanList.size()>0){
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            classificationListAdapter=new ClassificationListAdapter(R.layout.class_fication_item_layout,classificationListBeanList);
            loadMoreWrraper=new LoadMoreWrraper(classificationListAdapter);
            recycleView.setAdapter(loadMoreWrraper);
            // State 3 is set unconditionally, because this list has no load-more path.
            loadMoreWrraper.setLoadState(3);
            classificationListAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
                @Override
                public void onClick(Object data , int position) {
                    // The click is tracked with GrowingIO as event HeaderLine_Category_e, carrying
                    // the column id and name. The map is turned into JSON text and then parsed
                    // back into a JSONObject. A parse failure is only printed, and the detail
                    // screen opens anyway.
                    Map map=new HashMap();
                    map.put("HeaderLine_Category_id",classificationListBeanList.get(position).columnId);
                    map.put("HeaderLine_Category_name",classificationListBeanList.get(position).columnName);
                    String jsonobj= JsonUtil.mapToJson(map);
                    try {
                        JSONObject jsonObject=new JSONObject(jsonobj);
                        GrowingIO.getInstance().track("HeaderLine_Category_e",jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The detail activity receives the column id under the extra key COUMLID,
                    // spelled exactly as here.
                    startActivity(new Intent(getActivity(), ClassificationDetailsActivity.class).putExtra("COUMLID",classificationListBeanList.get(position).columnId));
                }
            });
            hideNodataLayer(R.id.rLayout);
        }else {
            showNoDataLayer(R.id.rLayout, "暂无数据");
        }
        if (materialRefreshLayout != null && materialRefreshLayout.isRefreshing())
            materialRefreshLayout.finishRefresh();
    }

    public void ShowErrorSplash(boolean show) {
        if (show){
            showRetryLayer(R.id.rLayout);
        }else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    public void showEmptySplash(boolean show) {
        if (show) {
            showNoDataLayer(R.id.rLayout, "暂无数据");
        } else {
            hideNodataLayer(R.id.rLayout);
        }
    }
}
