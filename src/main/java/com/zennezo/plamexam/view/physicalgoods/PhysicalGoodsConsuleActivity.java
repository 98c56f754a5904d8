/*
 * Hosts the online product consultation screen. It reuses the fragment already in
 * R.id.frameContent, or adds a new one, and then builds a Dagger component whose module receives
 * that fragment, so the injected presenter is wired to it. The static isLive flag reports whether
 * this screen is open: it is set in onCreate and cleared in onDestroy. The KEY_ constants are the
 * intent extra names that callers use to pass data to this screen.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.ioc.DaggerPhysicalGoodsConsuleComponent;
import com.zennezo.plamexam.ioc.PhysicalGoodsConsuleModule;
import com.zennezo.plamexam.presenter.PhysicalGoodsConsulePresenter;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import javax.inject.Inject;

// 商品在线咨询
public class PhysicalGoodsConsuleActivity extends BaseActivity {

    /**
     * Filled by the Dagger inJect call at the end of onCreate, so it is null until onCreate
     * returns.
     */
    @Inject
    PhysicalGoodsConsulePresenter mPresenter;
    //是否开启了聊天界面
    public static boolean isLive = false;

    /**
     * Some stored key strings differ from the constant names. For example, KEY_CUSTOMID is
     * "CUSTOMID" and KEY_APPEND_INFO is "APPEND_INFO", so callers and readers must both use the
     * constants.
     */
    public static final String KEY_DEPART_CODE = "KEY_DEPART_CODE"; // 商户编码
    public static final String KEY_CUSTOMID = "CUSTOMID";//string 客户id(工号)
    public static final String KEY_PRODUCTID = "KEY_PRODUCTID";// 商品id
    public static final String KEY_APPEND_INFO = "APPEND_INFO";//string 商品追加信息
    public static final String KEY_MODETYPE = "KEY_MODETYPE";// 模式类型
    public static final String KEY_WORKNO = "KEY_WORKNO";//string 商品订单号
    public static final String KEY_TYPE = "KEY_TYPE";// 发送的信息类型
    public static final String KEY_NOT_SENDMESSAGE = "KEY_NOT_SENDMESSAGE";  // 是否不发消息


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);
        isLive = true;
        // Looking the fragment up first means a fragment restored by the FragmentManager after
        // recreation is reused rather than duplicated.
        PhysicalGoodsConsuleFragment PhysicalGoodsConsuleFragment = (PhysicalGoodsConsuleFragment)
                getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (PhysicalGoodsConsuleFragment == null) {
            // Create the fragment
            PhysicalGoodsConsuleFragment = PhysicalGoodsConsuleFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    PhysicalGoodsConsuleFragment, R.id.frameContent);
        }
        // Injection runs after the fragment exists, because the module is built around that
        // fragment instance.
        DaggerPhysicalGoodsConsuleComponent.builder()
                .appComponent(getAppComponent())
                .physicalGoodsConsuleModule(new PhysicalGoodsConsuleModule(PhysicalGoodsConsuleFragment))
                .build().inJect(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isLive = false;
    }
}
