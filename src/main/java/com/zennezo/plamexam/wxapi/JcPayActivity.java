/*
 * Hosts the payment fragment in a single frame and decides what the hardware back key does. It
 * reads the same intent extras as the fragment. If the reservation id is present, the payment is
 * an ordinary order (fromType 0). If it is absent, it is a no-reservation payment (fromType 1). On
 * back, the fragment's isSucess flag and fromType together choose between opening the reservation
 * details screen and posting a bus event before finishing.
 */
package com.zennezo.plamexam.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;
import com.zennezo.plamexam.view.healthexam.PaySucessReserveDetailsActivity;

public class JcPayActivity extends BaseActivity {
  private JcPayFragment jcPayFragment;

  public static final String KEY_PAY_TYPE = "PAY_TYPE";
  public static final String KEY_PARAMS = "KEY_PARAMS";
  public static final String KEY_GUIDGROUPRESERVATION = "GUIDGROUPRESERVATION";
  public static final String KEY_INISCODE = "INISCODE";
  public static final String KEY_ISSHOW = "ISSHOW";

  /**
   * Stays a single space when the intent carries no reservation id, and that value is what would
   * be forwarded.
   */
  private  String guidGroupReservation=" ";
  private String institutionCode;
  private int isShow;
  private int fromType=0;//普通订单支付传0 无预约支付传1

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.content_acty);
    // Reuses a fragment the fragment manager restored after recreation, so a second copy is not
    // added to the same frame.
    jcPayFragment = (JcPayFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
    if(jcPayFragment==null){
      jcPayFragment=JcPayFragment.newInstance();
      ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),jcPayFragment,R.id.frameContent);
    }
    // Only the presence of the reservation extra decides the mode; code and isShow are read only
    // alongside it.
    if(getIntent().getStringExtra(KEY_GUIDGROUPRESERVATION)!=null){
      guidGroupReservation=getIntent().getStringExtra(KEY_GUIDGROUPRESERVATION);
      institutionCode=getIntent().getStringExtra(KEY_INISCODE);
      isShow=getIntent().getIntExtra(KEY_ISSHOW,0);
    }else{
      fromType=1;
    }
  }
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // isSucess is set by the fragment's WebViewClient once a loaded URL contains the configured
      // return URL.
      if(jcPayFragment.isSucess){
        if(fromType!=1) {
          // This branch does not call finish itself; the call to super below still receives the
          // back key.
          startActivity(new Intent(this, PaySucessReserveDetailsActivity.class)
              .putExtra(KEY_GUIDGROUPRESERVATION, guidGroupReservation)
              .putExtra("KEY_DEPARTCODE", institutionCode)
              .putExtra("KEY_ISSHOW", isShow));
        }else{
          RxBus.shareInstance().postRxParam("PAY_END");
          finish();
        }
      }else{
        if(fromType!=1) {
          RxBus.shareInstance().postRxParam("PAY_FAIELD");
        }else{
          RxBus.shareInstance().postRxParam("PAY_END");
        }
        finish();
      }
    }
    // Every key, back included, is still passed on to the superclass after the handling above.
    return super.onKeyDown(keyCode, event);
  }
}
