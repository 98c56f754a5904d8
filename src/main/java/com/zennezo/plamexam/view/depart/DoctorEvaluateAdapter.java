/*
 * Builds a single-row RecyclerView list for a doctor's detail page from one DoctorDetailsBean,
 * which the adapter holds for its whole lifetime. onBindViewHolder fills that row with three
 * optional text sections and a horizontal product list shown through HeadSplashAdapter. It also
 * adds a vertical comment list shown through DoctorCommentAdapter, with a link that opens
 * DoctorMoreCommentActivity. A product tap is first tracked with GrowingIO and then handed to the
 * CheckServiceState callback, which the owner supplies through setCheckServiceState.
 */
package com.zennezo.plamexam.view.depart;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.DoctorDetailsBean;
import com.zennezo.plamexam.common.expandtextview.ExpandTextView;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DoctorEvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The only source of the row's content. onBindViewHolder reads it directly, so changes to the
     * bean show only after the row is bound again.
     */
    private DoctorDetailsBean daDoctorEvaluateBeen;
    private Context mContext;
    /**
     * Must be set before any product item is tapped, because the click handler calls it without a
     * null check.
     */
    private CheckServiceState checkServiceState;

    public void setCheckServiceState(CheckServiceState checkServiceState) {
        this.checkServiceState = checkServiceState;
    }

    public DoctorEvaluateAdapter(DoctorDetailsBean daDoctorEvaluateBeen, Context act) {
        this.daDoctorEvaluateBeen = daDoctorEvaluateBeen;
        this.mContext = act;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every holder is created from the same recycle_doctor_head_layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_doctor_head_layout, parent, false);
        return new MyViewholder2(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns a MyViewholder2.
        MyViewholder2 viewholder = (MyViewholder2) holder;
        // Each text section follows the same pattern. With text, the ExpandTextView gets the full
        // screen width, a two-line limit and the text, and its title is shown. With null or empty
        // text (TextUtils.isEmpty treats both alike), the title and the text view are hidden.
        if (!TextUtils.isEmpty(daDoctorEvaluateBeen.specialty)) {
            viewholder.textWork.initWidth(ScreenUtils.getScreenWidth());
            viewholder.textWork.setMaxLines(2);
            viewholder.textWork.setCloseText(daDoctorEvaluateBeen.specialty);
            viewholder.textWorkTitle.setVisibility(View.VISIBLE);
        } else {
            viewholder.textWorkTitle.setVisibility(View.GONE);
            viewholder.textWork.setVisibility(View.GONE);
        }


        //工作经历
        if (!TextUtils.isEmpty(daDoctorEvaluateBeen.remarks)) {
            viewholder.textWorkDes.initWidth(ScreenUtils.getScreenWidth());
            viewholder.textWorkDes.setMaxLines(2);
            viewholder.textWorkDes.setCloseText(daDoctorEvaluateBeen.remarks);
            viewholder.textWorkdesTitle.setVisibility(View.VISIBLE);
            // Unlike the specialty section, this section and the reason section also toggle a
            // divider view together with the title.
            viewholder.viewXianWorkdes.setVisibility(View.VISIBLE);
        } else {
            viewholder.textWorkdesTitle.setVisibility(View.GONE);
            viewholder.viewXianWorkdes.setVisibility(View.GONE);
            viewholder.textWorkDes.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(daDoctorEvaluateBeen.recommendReason)) {
            viewholder.textReason.initWidth(ScreenUtils.getScreenWidth());
            viewholder.textReason.setMaxLines(2);
            viewholder.textReason.setCloseText(daDoctorEvaluateBeen.recommendReason);
            viewholder.textReasonTitle.setVisibility(View.VISIBLE);
            viewholder.viewXianReason.setVisibility(View.VISIBLE);
        } else {
            viewholder.textReasonTitle.setVisibility(View.GONE);
            viewholder.viewXianReason.setVisibility(View.GONE);
            viewholder.textReason.setVisibility(View.GONE);
        }


        // A new horizontal LinearLayoutManager is attached on every bind. Nested scrolling is
        // turned off so that this inner list does not dispatch nested scroll events to its parent.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        viewholder.head_recycle_view.setLayoutManager(manager);
        viewholder.head_recycle_view.setNestedScrollingEnabled(false);

        // A null or empty product list hides the service heading and its divider.
        if (daDoctorEvaluateBeen.productInfoListVOs != null && daDoctorEvaluateBeen.productInfoListVOs.size() > 0) {
            // Declared final so that the anonymous click listener below can read it.
            final List<DoctorDetailsBean.ProductInfoListVOsBean> daDoctorServiceListBeen = daDoctorEvaluateBeen.productInfoListVOs;
            if (daDoctorServiceListBeen.size() > 0) {
                viewholder.textService.setVisibility(View.VISIBLE);
                viewholder.viewXian.setVisibility(View.VISIBLE);
                HeadSplashAdapter adapter = new HeadSplashAdapter(mContext, daDoctorServiceListBeen);
                viewholder.head_recycle_view.setAdapter(adapter);
                viewholder.head_recycle_view.setHasFixedSize(true);

                adapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
                    @Override
                    public void onClick(Object data, int position) {

                        //访问产品e
                        Map<String, String> visitProductEMap = new HashMap<>();
                        // position is an index into daDoctorServiceListBeen. Each tap therefore
                        // sends one Doctor_Product_e event, whose Doctor_Product_type is the
                        // tapped product's modelType.
                        visitProductEMap.put("Doctor_Product_type", daDoctorServiceListBeen.get(position).modelType);
                        JSONObject vsitProductEJsonObj = new JSONObject(visitProductEMap);
                        GrowingIO.getInstance().track("Doctor_Product_e", vsitProductEJsonObj);

                        // A modelType of "10" goes to checkImageStates; any other value goes to
                        // checkPhoneStates. Both receive the same list index; for example, a tap
                        // on the third product passes 2.
                        if (daDoctorServiceListBeen.get(position).modelType.equals("10")) {
                            checkServiceState.checkImageStates(position);
                        } else {
                            checkServiceState.checkPhoneStates(position);
                        }
                    }
                });
            }
        } else {
            viewholder.textService.setVisibility(View.GONE);
            viewholder.viewXian.setVisibility(View.GONE);
        }


        // The comment list uses LinearLayoutManager's default vertical orientation, and it also
        // stops passing nested scrolling to its parent.
        viewholder.recyclerView.setNestedScrollingEnabled(false);
        viewholder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        if (daDoctorEvaluateBeen.comments != null && daDoctorEvaluateBeen.comments.size() > 0) {
            // DoctorCommentAdapter is given null as its first argument and the bean's comment list
            // as its second.
            viewholder.recyclerView.setAdapter(new DoctorCommentAdapter(null, daDoctorEvaluateBeen.comments));
            viewholder.linearMorePingjia.setVisibility(View.VISIBLE);
            viewholder.linearMorePingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // The VdsAgent call reports the click to GrowingIO before the activity is
                    // started.
                    VdsAgent.onClick(this, v);
                    // The doctor's insDoctorId is passed under the extra key "DOCTORID".
                    // DoctorMoreCommentActivity has to read it with that same key.
                    mContext.startActivity(new Intent(mContext, DoctorMoreCommentActivity.class).putExtra("DOCTORID", daDoctorEvaluateBeen.insDoctorId));
                }
            });
        } else {
            viewholder.linearMorePingjia.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Always exactly one row, because the whole detail block is a single item built from the
        // one bean.
        return 1;
    }


    /**
     * Holds the views of recycle_doctor_head_layout. The constructor binds them with ButterKnife's
     * required lookups, so every field is set once the holder exists.
     */
    public static class MyViewholder2 extends RecyclerView.ViewHolder {
        @Bind(R.id.head_recycle_view)
        RecyclerView head_recycle_view;
        @Bind(R.id.text_work)
        ExpandTextView textWork;
        @Bind(R.id.text_work_des)
        ExpandTextView textWorkDes;
        @Bind(R.id.text_reason)
        ExpandTextView textReason;
        @Bind(R.id.linear_more_pingjia)
        LinearLayout linearMorePingjia;
        @Bind(R.id.recycle_view)
        RecyclerView recyclerView;
        @Bind(R.id.text_service)
        TextView textService;
        @Bind(R.id.view_xian)
        View viewXian;
        @Bind(R.id.text_work_title)
        TextView textWorkTitle;
        @Bind(R.id.text_workdes_title)
        TextView textWorkdesTitle;
        @Bind(R.id.text_reason_title)
        TextView textReasonTitle;
        @Bind(R.id.view_xian_workdes)
        View viewXianWorkdes;
        @Bind(R.id.view_xian_reason)
        View viewXianReason;

        public MyViewholder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the adapter's owner to react to a product tap. The position argument is the
     * product's index in productInfoListVOs.
     */
    public interface CheckServiceState {

        void checkPhoneStates(int position);

        void checkImageStates(int position);
    }
}
