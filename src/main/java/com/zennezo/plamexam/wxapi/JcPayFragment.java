/*
 * Shows a payment page in a WebView and tracks whether the flow reached the return URL. Pay type 4
 * loads the HTML body from the result bean directly. Any other type decodes the bean's two URLs,
 * builds a wrapper page URL and loads it with a Referer header. Links with the pay scheme go to an
 * external app, and every other link is reloaded with the same header. isSucess is read by the
 * back arrow here and by JcPayActivity's back key. Success opens the reservation details screen
 * for ordinary orders. Other outcomes post a bus event and finish.
 */
package com.zennezo.plamexam.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.JcResultBean;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.view.base.BaseFragment;
import com.zennezo.plamexam.view.healthexam.PaySucessReserveDetailsActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class JcPayFragment extends BaseFragment {
	private View mRootView;
	/**
	 * Registered with the page under the name callFunction, and also called directly by the back
	 * arrow.
	 */
	public JavaScriptinterface javaScriptinterface;
	private  String guidGroupReservation=" ";
	@Bind(R.id.web_view)
	WebView webView;
	@Bind(R.id.img_actionbar_left)
	ImageView imgActionbarLeft;
	private String institutionCode;
	private int isShow;
	private String backAction;
	private int fromType=0;//普通订单支付传0 无预约支付传1
	/**
	 * Public so the host activity can read it when the back key is pressed.
	 */
	public boolean isSucess;

	public JcPayFragment() {
	}

	public static JcPayFragment newInstance() {
		return new JcPayFragment();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_jc_pay, container, false);
		ButterKnife.bind(this,mRootView);
		setCustomerTitle(mRootView, "支付详情");
		// Same mode check as the host activity: no reservation extra means fromType 1.
		if(getActivity().getIntent().getStringExtra(JcPayActivity.KEY_GUIDGROUPRESERVATION)!=null){
			guidGroupReservation=getActivity().getIntent().getStringExtra(JcPayActivity.KEY_GUIDGROUPRESERVATION);
			institutionCode =getActivity().getIntent().getStringExtra(JcPayActivity.KEY_INISCODE);
			isShow=getActivity().getIntent().getIntExtra(JcPayActivity.KEY_ISSHOW,0);
		}else{
			fromType=1;
		}
		JcResultBean jcResultBean =(JcResultBean) getActivity().getIntent().getSerializableExtra(JcPayActivity.KEY_PARAMS);
		int Pay_Type = getActivity().getIntent().getIntExtra(JcPayActivity.KEY_PAY_TYPE,0);
		if(Pay_Type==4){
			// A null base URL means the body is shown without an origin for relative links.
			webView.loadDataWithBaseURL(null, jcResultBean.body, "text/html", "UTF-8",null);
			webView.setWebViewClient(new WebViewClient(){
				@Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
					if (url.contains(SysConfig.StrConstants.INCREASE_WEICHAT_RETURN_URL)){
						isSucess =true;
					}
					// The default returns false, so the WebView itself goes on loading the page.
					return super.shouldOverrideUrlLoading(view, url);
				}
			});
		}else{
			try {
				String mweb_url = URLDecoder.decode(jcResultBean.mweb_url,"utf-8");
				String redirectUrl = URLDecoder.decode(jcResultBean.redirect_url,"utf-8");
				String url="http://leanpay.net/oauth-pay/pay/wxh5commonpay.html?mweb_url="+mweb_url+"&redirect_url="+redirectUrl;
				Map<String, String> extraHeaders = new HashMap<String, String>();
				extraHeaders.put("Referer", "http://leanpay.net/oauth-pay/pay/wxh5commonpay.html");
				webView.loadUrl(url, extraHeaders);
				webView.setWebViewClient(new WebViewClient() {
					@Override  public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// The pay-scheme URL is handed to whichever app handles it, and returning
						// true stops the WebView from trying to load it.
						if (url.startsWith("weixin://wap/pay?")) {
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_VIEW);
							intent.setData(Uri.parse(url));
							JcPayFragment.this.startActivity(intent);
							return true;
						}
						// Loading it here instead of returning false lets every later navigation
						// carry the same Referer header. Returning true then keeps the WebView
						// from loading it a second time.
						Map<String, String> extraHeaders = new HashMap<String, String>();
						extraHeaders.put("Referer", "http://leanpay.net/oauth-pay/pay/wxh5commonpay.html");
						view.loadUrl(url, extraHeaders);
						if (url.contains(SysConfig.StrConstants.INCREASE_WEICHAT_RETURN_URL)){
							isSucess =true;
						}
						return true;
					}
				});
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		webView.getSettings().setJavaScriptEnabled(true);
		javaScriptinterface = new JavaScriptinterface();
		// Lets page script call backAction or failAction on this fragment.
		webView.addJavascriptInterface(javaScriptinterface, "callFunction");

		imgActionbarLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isSucess){//支付成功
					// The cause argument is not read by backAction, so the backAction field's
					// value has no effect.
					javaScriptinterface.backAction(backAction);
				}else{//支付失败
					if(fromType!=1) {//普通订单支付
						RxBus.shareInstance().postRxParam("PAY_FAIELD");
					}else{//无预约支付
						RxBus.shareInstance().postRxParam("PAY_END");
					}
					getActivity().finish();
				}
			}
		});


		return mRootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound views through the generated binder so the fragment keeps no reference
		// to the destroyed view tree.
		ButterKnife.unbind(this);
	}

	private class JavaScriptinterface {
		@JavascriptInterface public void backAction(String cause){

			if(fromType!=1) {
				// Ordinary orders open the details screen without finishing, so this activity
				// stays on the back stack.
				startActivity(new Intent(getActivity(), PaySucessReserveDetailsActivity.class)
						.putExtra(JcPayActivity.KEY_GUIDGROUPRESERVATION, guidGroupReservation)
						.putExtra("KEY_DEPARTCODE", institutionCode)
						.putExtra("KEY_ISSHOW", isShow));

			}else{
				RxBus.shareInstance().postRxParam("PAY_END");
				getActivity().finish();
			}

		}
		@JavascriptInterface public void failAction(String cause) {

			// Same outcome as the back arrow on failure: the event depends on fromType, then the
			// host activity finishes.
			if(fromType!=1) {
				RxBus.shareInstance().postRxParam("PAY_FAIELD");
			}else{
				RxBus.shareInstance().postRxParam("PAY_END");
			}
			getActivity().finish();
		}
	}

}
