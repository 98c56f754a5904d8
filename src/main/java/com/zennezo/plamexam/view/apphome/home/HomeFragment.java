/*
 * Shows one institution's home page. onCreateView inflates and binds the layout, reads the
 * institution code from the host activity's intent, sets up both lists and asks the presenter for
 * details. The presenter answers through showDepartDetails, which fills the header, the doctor and
 * comment lists and the service section, or through showError. Scrolling fades the action bar in.
 * A doctor's consult tap asks the presenter to check for an open order, and showCheckImageResult
 * either opens a new consultation or shows a dialog. setPresenter must be called before the view
 * is created, because the presenter is used there through Objects.requireNonNull.
 */
package com.zennezo.plamexam.view.apphome.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CheckOrderBean;
import com.zennezo.plamexam.bean.HomeDepartBean;
import com.zennezo.plamexam.common.CustomNestedScrollView;
import com.zennezo.plamexam.common.CustomScrollview;
import com.zennezo.plamexam.common.RenderScriptUtils;
import com.zennezo.plamexam.contract.HomeDepartEvaluteContract;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.comment.CommentListActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.depart.picandnews.PushPicAndNewsActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodStoreActivity;

import java.util.Objects;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomeFragment extends AbstractView implements HomeDepartEvaluteContract.IhomeView {

    /**
     * Supplied only through setPresenter. Every use goes through Objects.requireNonNull, so a
     * fragment shown without a presenter throws NullPointerException at onCreateView.
     */
    private HomeDepartEvaluteContract.IhomePresenter mPresenter;
    private View mRootView;
    /**
     * Taken from the host activity's intent extra in initRecycle, and null if that extra is
     * missing. It is reused for the details request, the team-introduction URL and the extras of
     * several started activities.
     */
    private String departCode;
    /**
     * Download of the institution's main picture. It is replaced on each details load and
     * cancelled in onDestroyView so a late bitmap is not delivered after unbinding.
     */
    private Subscription subscription;
    @Bind(R.id.simpe_view)
    ImageView simpeView;
    @Bind(R.id.img_user)
    SimpleDraweeView imgUser;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_count)
    TextView textCount;
    @Bind(R.id.linear_doctor_gaishu)
    LinearLayout linearDoctorGaishu;
    @Bind(R.id.text_doctor_des)
    TextView textDoctorDes;
    @Bind(R.id.text_unicode_service)
    TextView textUnicodeService;
    @Bind(R.id.linear_appoint_service)
    LinearLayout linearAppointService;
    @Bind(R.id.recycle_view_doctor)
    RecyclerView recycleViewDoctor;
    @Bind(R.id.linear_doctor)
    LinearLayout linearDoctor;
    @Bind(R.id.linear_more_evalute)
    LinearLayout linearMoreEvalute;
    @Bind(R.id.recycle_evalute)
    RecyclerView recycleEvalute;
    @Bind(R.id.linear_evalute)
    LinearLayout linearEvalute;
    @Bind(R.id.scroll_view)
    CustomScrollview scrollView;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.txt_actionbar_title)
    TextView txtActionbarTitle;
    @Bind(R.id.actionbar)
    RelativeLayout actionbar;
    /**
     * Created in initRecycle and released in onDestroyView. No other method in this class uses it.
     */
    private RenderScriptUtils renderScriptUtils;
    @Bind(R.id.text_evalute)
    TextView textEvalute;
    @Bind(R.id.view_depart_xian)
    View viewDepartXian;

    public HomeFragment() {
    }

    /**
     * Throws NullPointerException rather than handing the base class a null presenter.
     */
    @Override
    protected IBasePresenter getPresenter() {
        return Objects.requireNonNull(mPresenter);
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    /**
     * Binding must come before initRecycle, because initRecycle configures the bound views and
     * starts the request whose reply writes to them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "我的机构");
        // Must match the tag tested in onRxEventReceiver. Events carrying other tags only reach
        // the base class.
        registerRxBus("HomeDepartTagFLUSH_EVALUATE_LIST");
        initRecycle();
        return mRootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        // On the flush event the whole page is requested again with the same departCode, so lists,
        // header and services all refresh together.
        if ("HomeDepartTagFLUSH_EVALUATE_LIST".equals(rxParam.getTag())) {
            Objects.requireNonNull(mPresenter).getDepartDetails(departCode);
        }
    }

    private void initRecycle() {
        // On Android 6.0 and above, content is laid out behind the status bar so the header image
        // reaches the top edge. detailsTitle sets the same flag again on each scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        departCode = getActivity().getIntent().getStringExtra("HOME_DEPARTCODE");
        LinearLayoutManager evaluteManager = new LinearLayoutManager(getActivity());
        evaluteManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleEvalute.setLayoutManager(evaluteManager);
        evaluteManager.setSmoothScrollbarEnabled(true);
        LinearLayoutManager doctorManager = new LinearLayoutManager(getActivity());
        doctorManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewDoctor.setLayoutManager(doctorManager);
        doctorManager.setSmoothScrollbarEnabled(true);
        // Nested scrolling is turned off for both lists, so a drag inside a list scrolls the outer
        // scroll view that drives the action-bar fade.
        recycleViewDoctor.setNestedScrollingEnabled(false);
        recycleViewDoctor.setHasFixedSize(true);
        recycleEvalute.setHasFixedSize(true);
        recycleEvalute.setNestedScrollingEnabled(false);

        // Only the new vertical offset is used. The x and old values are ignored.
        scrollView.setScrollViewScollerListener(new CustomNestedScrollView.ScrollViewScollerListener() {
            @Override
            public void OnScrollViewScollerListener(int x, int y, int oldx, int oldy) {
                detailsTitle(y);
            }
        });
        renderScriptUtils = new RenderScriptUtils(getActivity());
        // The reply arrives through showDepartDetails or showError.
        Objects.requireNonNull(mPresenter).getDepartDetails(departCode);

        // A placeholder shown until a main-picture bitmap, if any, replaces it.
        simpeView.setImageResource(R.drawable.home_head_place_img);
    }

    /**
     * Maps the scroll offset to action-bar opacity over the threshold T = DisplayUtil.dip2px(114).
     * Below or at 0 the bar is clear, up to T it fades in linearly, and past T it is solid white
     * with dark text and icons.
     */
    private void detailsTitle(int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // At the top, or when overscrolled below it, the bar background and title are fully
        // transparent and the back icon is the light variant.
        if (y <= 0) {
            imgActionbarLeft.setImageResource(R.drawable.btn_goback);
            actionbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            txtActionbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        } else if (y > 0 && y <= DisplayUtil.dip2px(114)) {
            imgActionbarLeft.setImageResource(R.drawable.btn_goback);
            float scale = (float) y / DisplayUtil.dip2px(114);
            float alpha = 255 * scale;
            actionbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            txtActionbarTitle.setTextColor(Color.argb((int) alpha, 0, 0, 0));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            imgActionbarLeft.setImageResource(R.drawable.btn_goback_black);
            actionbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            txtActionbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_4a));
        }
    }


    /**
     * Takes no arguments. The fragment gets its institution code from the host activity's intent
     * instead.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * The picture download is cancelled and the presenter's request stopped before
     * ButterKnife.unbind. A callback arriving after unbind would write to nulled view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (renderScriptUtils != null) {
            renderScriptUtils.DestoryRendscript();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        Objects.requireNonNull(mPresenter).cancelRequest();
        ButterKnife.unbind(this);
    }

    /**
     * Launches the screen for whichever of the four bound views was tapped.
     */
    @OnClick({R.id.linear_doctor_gaishu, R.id.linear_appoint_service, R.id.linear_more_evalute, R.id.text_evalute})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_doctor_gaishu:
                // The team-introduction URL is SysConfig.StrConstants.HOME_DEPART with departCode
                // appended. If departCode is null, the text "null" is appended.
                startActivity(new Intent(getActivity(), TeamIntroductionActivity.class)
                        .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.HOME_DEPART + departCode)
                        .putExtra("DOINTENT_TYPE", 6));
                break;
            case R.id.linear_appoint_service:
                // Before details have loaded, this tap does nothing and gives no feedback.
                if (homeDepartBean != null && homeDepartBean.insInstitutionEntity != null) {
                    startActivity(new Intent(getActivity(), PhysicalGoodStoreActivity.class)
                            .putExtra("KEY_INSTITUTIONID", homeDepartBean.insInstitutionEntity.institutionId));
                }
                break;
            case R.id.linear_more_evalute:
                startActivity(new Intent(getActivity(), CommentListActivity.class)
                        .putExtra(CommentListActivity.GET_MINE_COMMENT, false)
                        .putExtra(CommentListActivity.DEPART_CODE, departCode));
                break;
            case R.id.text_evalute:
                // Evaluating needs the institution's name and logo, so before the details have
                // loaded a retry toast is shown instead.
                if (homeDepartBean != null && homeDepartBean.insInstitutionEntity != null) {
                    startActivity(new Intent(getActivity(), DepartEvaluteActivity.class)
                            .putExtra("DEPARTCODE", departCode)
                            .putExtra("CHECKUNIT_NAME", homeDepartBean.insInstitutionEntity.institutionName)
                            .putExtra("CHECKUNITCODE_LOGO", homeDepartBean.insInstitutionEntity.institutionLogo));
                } else {
                    ToastUtils.showToast("请稍后重试。");
                }
                break;
        }
    }

    @Override
    public void setPresenter(HomeDepartEvaluteContract.IhomePresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Null until the first showDepartDetails. Click handlers and showCheckImageResult read it
     * later, so it holds whatever details were loaded most recently.
     */
    private HomeDepartBean homeDepartBean = null;

    @Override
    public void showDepartDetails(HomeDepartBean homeDepartBean) {
        this.homeDepartBean = homeDepartBean;
        detailsDepartHeadMsg(homeDepartBean);
        if (homeDepartBean.insDoctorInfoList != null && homeDepartBean.insDoctorInfoList.size() != 0) {
            DoctorHomeListAdapter doctorHomeListAdapter = new DoctorHomeListAdapter(homeDepartBean.insDoctorInfoList, getActivity());
            doctorHomeListAdapter.setDetailsClickEvent(new DoctorHomeListAdapter.DetailsClickEvent() {
                @Override
                public void checkImage(int position) {
                    // 图文咨询: the doctor's "10" product, checked for an open order first.
                    HomeDepartBean.InsDoctorInfoListBean doctor = homeDepartBean.insDoctorInfoList.get(position);
                    // Only the first product with modelType "10" is used. If the doctor has none,
                    // the tap does nothing.
                    for (HomeDepartBean.InsDoctorInfoListBean.AppPersonalOnShelfProductInfoVOSBean product : doctor.appPersonalOnShelfProductInfoVOS) {
                        if ("10".equals(product.modelType)) {
                            // Saved so showCheckImageResult can pass it on, because the
                            // presenter's reply carries only the position.
                            imageProductId = product.productId;
                            Objects.requireNonNull(mPresenter).checkImages(product.modelId, product.productId, position);
                            break;
                        }
                    }
                }
            });
            recycleViewDoctor.setAdapter(doctorHomeListAdapter);
            linearDoctor.setVisibility(View.VISIBLE);
        } else {
            linearDoctor.setVisibility(View.GONE);
        }
        if (homeDepartBean.commentListVOList != null && homeDepartBean.commentListVOList.size() != 0) {
            DoctorHomeCommentAdapter doctorHomeCommentAdapter = new DoctorHomeCommentAdapter(homeDepartBean.commentListVOList);
            recycleEvalute.setAdapter(doctorHomeCommentAdapter);
            linearEvalute.setVisibility(View.VISIBLE);
        } else {
            linearEvalute.setVisibility(View.GONE);
        }
        // The service label, its row and the separator line are shown or hidden together.
        if (homeDepartBean.hasExamGoods) {
            textUnicodeService.setVisibility(View.VISIBLE);
            linearAppointService.setVisibility(View.VISIBLE);
            viewDepartXian.setVisibility(View.VISIBLE);
        } else {
            textUnicodeService.setVisibility(View.GONE);
            linearAppointService.setVisibility(View.GONE);
            viewDepartXian.setVisibility(View.GONE);
        }
    }

    /**
     * The "10" product whose order check is under way.
     */
    private String imageProductId;

    /**
     * position indexes the doctor list of the stored bean. If an order can be created, the
     * new-consultation screen opens. Otherwise the dialog explains the existing order.
     */
    @Override
    public void showCheckImageResult(CheckOrderBean bean, int position) {
        if (bean.whetherCanCreateOrder) {
            startActivity(new Intent(getActivity(), PushPicAndNewsActivity.class)
                    .putExtra("DOCTORID", homeDepartBean.insDoctorInfoList.get(position).insDoctorId)
                    .putExtra("PROUCTID", imageProductId));
        } else {
            showNotDialog(bean);
        }
    }

    /**
     * As on the doctor list: status 5 asks for payment, 4 reports a refund, and any other status
     * offers to continue the consultation.
     */
    private void showNotDialog(final CheckOrderBean bean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.report_help_layout, null);
        TextView cancel = (TextView) view.findViewById(R.id.text_cancle);
        TextView confirm = (TextView) view.findViewById(R.id.text_confirm);
        TextView content = (TextView) view.findViewById(R.id.text_content);
        content.setText("您已经购买了医生的图文咨询服务");
        // Status 5 and status 4 change the button text, and status 4 also replaces the message.
        // Every other status keeps the default message and offers to continue.
        if (bean.orderServiceStatus == 5) {
            confirm.setText("去支付");
        } else if (bean.orderServiceStatus == 4) {
            confirm.setText("查看订单");
            content.setText("您有一笔医生图文咨询服务订单在退款状态");
        } else {
            confirm.setText("去咨询");
        }
        cancel.setText("再看看");
        // The dialog is built around the inflated layout. The listeners below can be attached
        // after show() because they only run on later taps.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        alertDialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Statuses 5 and 4 both open the order details by cspTradeId. Every other status
                // opens the chat by cspOrderId.
                if (bean.orderServiceStatus == 5 || bean.orderServiceStatus == 4) {
                    startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class)
                            .putExtra("KEY_TYPE", "10").putExtra("TRADID", bean.cspTradeId));
                } else {
                    startActivity(new Intent(getActivity(), PicAndNewsChatActivity.class)
                            .putExtra("KEY_DOCTOR_ID", bean.userId).putExtra("ORDERNO", bean.cspOrderId));
                }
            }
        });
    }

    /**
     * When insInstitutionEntity is null, the header keeps whatever it showed before.
     */
    private void detailsDepartHeadMsg(HomeDepartBean homeDepartBean) {
        if (homeDepartBean.insInstitutionEntity != null) {
            ImageLoadUtils.getInstance().displayFitXY(homeDepartBean.insInstitutionEntity.institutionLogo, imgUser);
            if (!TextUtils.isEmpty(homeDepartBean.insInstitutionEntity.mainPicture)) {
                // Cancelling the previous download means only the latest main picture can reach
                // simpeView.
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                // HZUtils.returnBitMap runs on an io thread, and only the setImageBitmap call
                // switches to the main thread.
                subscription = Observable.just(homeDepartBean.insInstitutionEntity.mainPicture)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map(new Func1<String, Bitmap>() {
                            @Override
                            public Bitmap call(String s) {
                                return HZUtils.returnBitMap(s);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Bitmap>() {
                            @Override
                            public void call(Bitmap bitmap) {
                                simpeView.setImageBitmap(bitmap);
                            }
                        });
            }
            textName.setText(homeDepartBean.insInstitutionEntity.institutionName);
            if (!TextUtils.isEmpty(homeDepartBean.insInstitutionEntity.levelRemark)) {
                textCount.setText(homeDepartBean.insInstitutionEntity.levelRemark);
                textCount.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
                // when there is no level remark.
                textCount.setVisibility(View.INVISIBLE);
            }
            textDoctorDes.setText(homeDepartBean.insInstitutionEntity.institutionDesc);
            // The action-bar title starts transparent and only appears as detailsTitle fades it in
            // during scrolling.
            txtActionbarTitle.setText(homeDepartBean.insInstitutionEntity.institutionName);
        }
    }

    /**
     * The presenter's error switch shows or hides the retry layer on R.id.rLayout.
     */
    @Override
    public void showError(boolean isShow) {
        if (isShow)
            showRetryLayer(R.id.rLayout);
        else hideRetryLayer(R.id.rLayout);
    }
}
