/*
 * Shows one exam institution on an AMap map, with a marker, a custom info window and a panel of
 * labelled details. onCreateView binds the views, starts the map view, hooks this fragment up as
 * the map's listener and adapter, and asks the presenter for the institution named by the "BEAN"
 * intent extra. The presenter answers through updateExamReserveInfo. That method fills latLng and
 * markerOption, which Click and onInfoWindowClick later read to start navigation. The fragment
 * lifecycle callbacks pass their events on to the map view.
 */
package com.zennezo.plamexam.view.healthexam;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.DepartCodeBean;
import com.zennezo.plamexam.bean.ExamReserveDetailsBean;
import com.zennezo.plamexam.common.CustomRelativeLayout;
import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.GuideHelper;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;

public class ExamReserveInfoFragment extends AbstractView
        implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, CompanyContract.IExamReserveInfoView {

    @Bind(R.id.map)
    TextureMapView map;
    @Bind(R.id.tv_phy_time)
    TextView tvPhyTime;
    @Bind(R.id.tv_phy_hosptial)
    TextView tvPhyHosptial;
    @Bind(R.id.tv_phy_address)
    TextView tvPhyAddress;
    @Bind(R.id.layoutAnime)
    RelativeLayout layoutAnime;
    @Bind(R.id.img_phy)
    ImageView imageView;
    @Bind(R.id.big_linear_layout)
    CustomRelativeLayout bigLinearLayout;

    private View rootview;
    private CompanyContract.IExamReserveInfoPresenter mPresenter;
    private AMap aMap;
    /**
     * One options object is kept and changed on every update. Its title, the institution address,
     * is what the navigation button hands to GuideHelper.
     */
    MarkerOptions markerOption = new MarkerOptions();
    /**
     * True once the panel has slid down. It flips only when a rotation animation ends, so a tap
     * during the animation plays the same direction again.
     */
    private boolean isShow;
    private ExamReserveDetailsBean examReserveDetailsBean;
    /**
     * Stays null until updateExamReserveInfo runs. The navigation button checks it before use.
     */
    private LatLng latLng;

    public static final String RULES = "PhysicalRulesBean";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootview = inflater.inflate(R.layout.physical_details_frag, container, false);
        // Binding has to come first, because map and the other fields stay null until it runs.
        ButterKnife.bind(this, rootview);
        setCustomerTitle(rootview,"机构地址");
        // The map view needs onCreate with the saved state before getMap and the later lifecycle
        // calls.
        map.onCreate(savedInstanceState);
        InitEvent();
        // Both the institution code and the coordinates come from the hosting activity's
        // Serializable "BEAN" extra. mPresenter must already be set through setPresenter, or the
        // next call fails.
        examReserveDetailsBean = (ExamReserveDetailsBean) getActivity().getIntent().getSerializableExtra("BEAN");
        mPresenter.getExamReserveInfo(examReserveDetailsBean.institutionCode);
        return rootview;
    }

    private void InitEvent() {
        // The map object is only fetched when none is held yet.
        if (aMap == null) aMap = map.getMap();
        aMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
        aMap.setInfoWindowAdapter(this);// 添加显示infowindow监听事件
        aMap.setOnInfoWindowClickListener(this);
    }

    @OnClick({R.id.img_daohang, R.id.img_phy})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.img_phy:
                // The slide distance is the panel's measured height minus the arrow image's
                // height. For example, 600 and 80 give a 520-pixel slide down, and the same 520
                // back up.
                int dimension = imageView.getMeasuredHeight();
                int minus_value = bigLinearLayout.getMeasuredHeight();

                // Both directions are built on every click, but isShow picks which pair plays.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f);
                ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(view, "rotation", 180f, 0f);
                ObjectAnimator animator = ObjectAnimator.ofFloat(bigLinearLayout, "translationY", 0f, minus_value - dimension);
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(bigLinearLayout, "translationY", minus_value - dimension, 0f);
                AnimatorSet set = new AnimatorSet();
                // The set's duration and bounce interpolator apply to both child animators, so
                // rotation and slide stay in step.
                set.setDuration(1000);
                set.setInterpolator(new BounceInterpolator());

                if (!isShow) {
                    objectAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            isShow = true;
                        }
                    });
                    set.playTogether(objectAnimator, animator);
                    set.start();
                } else {
                    rotationAnim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            isShow = false;
                        }
                    });
                    set.playTogether(rotationAnim, objectAnimator2);
                    set.start();

                }
                break;
            case R.id.img_daohang:
                if (latLng != null) {
                    // The marker title, which is the institution address, is passed as the
                    // destination name along with the coordinates as strings.
                    GuideHelper.selectGuideType(getActivity(), String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), markerOption.getTitle());

                } else {
                    ToastUtils.showToast("未获取目标地址");
                }
                break;
        }

    }

    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    protected View getRootView() {
        return null;
    }

    public static ExamReserveInfoFragment newInstance() {
        return new ExamReserveInfoFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // map is null before binding and after ButterKnife.unbind, so forwarding is guarded.
        if (map != null) {
            map.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (map != null) {
            map.onPause();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false does not consume the click, so the map's own marker handling still runs.
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;// 返回null表明用系统默认的弹窗
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // 初始化infowindow布局；
        View infowindow = LayoutInflater.from(getActivity()).inflate(
                R.layout.infowindow_layout, null);
        render(marker, infowindow);
        return infowindow;
    }

    public void render(Marker marker, View view) {
        TextView textView = (TextView) view.findViewById(R.id.text_info_window);
        textView.setText(marker.getTitle());
        // showInfoWindow is called only when the window isn't already showing.
        if (!marker.isInfoWindowShown()) {
            marker.showInfoWindow();
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Uses the fragment's latLng, which is where updateExamReserveInfo placed the marker,
        // together with the marker's own title.
        GuideHelper.selectGuideType(getActivity(), String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), marker.getTitle());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is cancelled before the map is destroyed and the views are unbound,
        // so a late response does not reach released views.
        mPresenter.cancelRequest();
        if (map != null) {
            map.onDestroy();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void updateExamReserveInfo(DepartCodeBean departCodeBean) {
        // The coordinates come from the intent bean as strings, not from departCodeBean. A
        // non-numeric value throws NumberFormatException here.
        latLng = new LatLng(Double.parseDouble(examReserveDetailsBean.latitude), Double.parseDouble(examReserveDetailsBean.longitude));
        markerOption.position(latLng);
        // The snippet adds the address straight to "longitude,latitude" with no separator. For
        // example, address A with 116.3 and 39.9 gives "A116.3,39.9".
        markerOption.title(departCodeBean.institutionAddr).snippet(departCodeBean.institutionAddr + examReserveDetailsBean.longitude + "," + examReserveDetailsBean.latitude);
        markerOption.draggable(false);// 设置不可拖动
        //设置Marker图标
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.ic_blue_point)));
        markerOption.setFlat(true);//设置marker平贴地图效果
        // Every call adds another marker built from the shared options.
        Marker marker = aMap.addMarker(markerOption);
        marker.showInfoWindow();
        // The camera moves to the institution at zoom level 15.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        SpannableString forString = new SpannableString("体检机构：" + departCodeBean.institutionName);
        SpannableString forString1 = new SpannableString("体检地址：" + departCodeBean.institutionAddr);
        SpannableString forString2 = new SpannableString("服务时间：" + departCodeBean.serviceDate);
        // Span 0 to 5 covers the five-character label, four characters plus the full-width colon,
        // so only the label is recoloured. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // from taking the colour.
        forString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_six9)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        forString1.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_six9)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        forString2.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_six9)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The service time goes to tvPhyTime, the institution name to tvPhyHosptial and the
        // address to tvPhyAddress.
        tvPhyTime.setText(forString2);
        tvPhyHosptial.setText(forString);
        tvPhyAddress.setText(forString1);
    }

    @Override
    public void setPresenter(CompanyContract.IExamReserveInfoPresenter presenter) {
        // This must be called before onCreateView, which uses mPresenter right away.
        this.mPresenter = presenter;
    }
}
