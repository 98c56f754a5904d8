/*
 * Shows one web page in the bound web view under a title bar whose back, share and close icons
 * handle navigation and sharing. Setup runs in a runnable posted to the web view, and the intent's
 * url is then loaded in a second post. Native code and the page talk through console messages:
 * injected scripts log strings with fixed prefixes, and the chrome client parses them. From these
 * it takes the first image for sharing, or answers an image tap by asking for the full image list.
 * The fields url, mTitle, showClose and index are shared between these callbacks.
 */
package com.zennezo.plamexam.view.base;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.JsDownloadParams;
import com.zennezo.plamexam.databinding.ActivityWebH5Binding;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.util.DrawableBuilder;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.jsbridge.CallBackFunction;

public class WebActivity extends BaseActivity {

	public static final String INTENT_KEY_URL = "url";

	private ActivityWebH5Binding mBinding;

	private String url;
	private String mTitle;
	private boolean showClose;
	/**
	 * Set from the position carried by a tap message; if parsing fails it keeps its previous
	 * value.
	 */
	private int index;
	private boolean isShareFromJs;
	/**
	 * Read once in initView to show or hide the share icon.
	 */
	private boolean isHaveShare;

	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		url = getIntent().getStringExtra(INTENT_KEY_URL);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_h5);
		// Posting defers setup until the web view has been laid out; url is read before the post
		// so the runnable can use it, while title and showClose stay at their defaults until it
		// runs.
		mBinding.webContent.post(new Runnable() {
			@Override
			public void run() {
				UIHelper.setStatusBarDarkMode(true, WebActivity.this);
				changeThemeColor();
				assistActivity(url);
				mTitle = getIntent().getStringExtra("title");
				// An explicit intent extra wins; otherwise isCommonShowClose decides from the url.
				showClose = getIntent().getBooleanExtra("showClose", isCommonShowClose());
				initView();
			}
		});
	}

	/**
	 * Example: a url containing "/activity/" returns false, so the close icon stays hidden unless
	 * the intent asks for it; a null url returns true.
	 */
	private boolean isCommonShowClose() {
		if (url == null) {  //url为空显示close icon
			return true;
		} else if (!url.contains("/activity/") && !url.contains("/template/") && !url.contains("luckdraw")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Applies the resize workaround only for urls matching one of three patterns; a null or empty
	 * url skips it.
	 */
	private void assistActivity(String url) {
		if (StringUtil.isNotEmpty(url)) {
			if (url.contains("mhk/index") ||
					url.contains("im.7x24cc.com/phone_webChat") ||
					url.contains("adapter=1")) {
				AndroidBug5497Workaround.assistActivity(this);
			}
		}
	}

	private void initView() {
		mBinding.titleBarWeb.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back icon goes through onBackPressed, whereas the close icon at 300 calls
				// finish directly.
				onBackPressed();
			}
		});
		mBinding.titleBarWeb.ivTitleRight.setVisibility(isHaveShare ? View.VISIBLE : View.GONE);
		mBinding.titleBarWeb.ivTitleRight.setImageResource(R.mipmap.ic_share);
		mBinding.titleBarWeb.ivTitleRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				shareClick();
			}
		});
		if (showClose) {
			showCloseBtn();
		}
		// Settings and clients are installed before the load posted at 131, so the first page
		// already uses them.
		mBinding.webContent.setWebSettings();
		handleWebDownLoad();
		mBinding.webContent.setClientExecutor(new CustomBridgeWebView.CustomClientExecutor() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets the web view load every link itself.
				return false;
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

			}

			@Override
			protected void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Cancelling aborts the load on any certificate error instead of proceeding.
				handler.cancel();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs after every page finishes, so click handlers attach to the images present
				// at that moment.
				setOnClickForWebImage();
			}
		});
		mBinding.webContent.setWebChromeClient(new WebChromeClientImpl());
		Uri.parse(url);
		mBinding.webContent.post(new Runnable() {
			@Override
			public void run() {
				mBinding.webContent.loadUrl(url);
			}
		});
	}

	/**
	 * 分享
	 */
	private void shareClick() {
		if (url != null) {
			isShareFromJs = false;
			shareByGetFirstImageUrl(mBinding.webContent);
		}
	}

	/**
	 * 点击分享时，获取第一张图片
	 */
	public void shareByGetFirstImageUrl(WebView webView) {
		// Concatenating a string with an array joins its items with commas, so the log reads the
		// prefix followed by comma-separated sources, which is parsed at 227.
		String javaScript = "javascript:var images=document.getElementsByTagName(\"img\");"
				+ "var imgLen=images.length;"
				+ "var imgUrls = new Array(imgLen);"
				+ "for(var i=0;i<imgLen;i++){"
				+ "   imgUrls[i] = images[i].src;"
				+ "}"
				+ "console.log(\"yjk_imgUrls:\"+imgUrls);";
		webView.loadUrl(javaScript);  //这里面的逻辑只限第一张图片
	}

	/**
	 * 页面注入方法，使分享时能够匹配多张图片
	 */
	private void setOnClickForWebImage() {
		// Tests the url from the intent, not the page currently shown.
		if (url.contains("qualification")) {  //资质证书
			// The outer function captures i for each image, so tapping the third image logs
			// "yjk_click_img:2".
			String javaScript = "javascript:var onclick = function(index) {"
					+ "   return function() {"
					+ "        console.log(\"yjk_click_img:\" + index);"
					+ "   };"
					+ "};"
					+ "var images=document.getElementsByTagName(\"img\");"
					+ "var imgLen=images.length;"
					+ "for(var i=0;i<imgLen;i++){"
					+ "   images[i].onclick=onclick(i);"
					+ "}";
			mBinding.webContent.loadUrl(javaScript);
		}
	}

	private void handleDownload(final JsDownloadParams jsDownloadParams) {
		if (jsDownloadParams != null && jsDownloadParams.imageUrl == null) {

		}
	}

	private void handleWebDownLoad() {
	}

	class WebChromeClientImpl extends WebChromeClient {

		@Override
		public void onReceivedTitle(final WebView view, final String title) {
			super.onReceivedTitle(view, title);
			// Uses the page's current url rather than the intent url, so the title follows in-page
			// navigation.
			final String url = view.getUrl();
			mTitle = title;
			if (url != null && (url.contains("/activity/") || url.contains("/template/") || url.contains("/healthnumber/") || url
					.contains("/doctorrecruit/"))) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setTitle(title);
					}
				});
			}
		}

		/**
		 * 针对一个页面有多张图片的情况做分享调整的
		 */
		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			// Returning true marks the message as consumed.
			if (consoleMessage != null) {
				return handlerConsoleMessage(consoleMessage.message());
			}
			return false;
		}

		@Override
		public void onConsoleMessage(String message, int lineNumber, String sourceID) {
			handlerConsoleMessage(message);
		}

		private boolean handlerConsoleMessage(String consoleMessage) {
			if (!TextUtils.isEmpty(consoleMessage)) {
				if (consoleMessage.startsWith("yjk_imgUrls:")) {  //分享时获取第一张图片
					// Example: "yjk_imgUrls:a.png,b.png" splits to ["a.png","b.png"] and shares
					// "a.png"; with no images the remainder is "", which splits to [""], so share
					// receives an empty string; the else branch is reached only when the remainder
					// is nothing but commas.
					String urlStr = consoleMessage.substring("yjk_imgUrls:".length(), consoleMessage.length());
					String[] urls = urlStr.split(",");
					if (urls != null && urls.length > 0) {
						String imgUrl = urls[0];
						share(imgUrl);
						return true;
					} else {
						share("");
						return true;
					}
				} else if (consoleMessage.startsWith("yjk_click_img:")) { //计算出点击的是第几张图片
					try {
						String indexStr = consoleMessage.substring("yjk_click_img:".length(), consoleMessage.length());
						// A non-numeric suffix returns false without requesting the image list.
						index = Integer.valueOf(indexStr);
					} catch (NumberFormatException e) {
						return false;
					}
					// Separates the sources with ";#;", which is less likely than a comma to
					// appear inside an image URL.
					String javaScript = "javascript:var images=document.getElementsByTagName(\"img\");"
							+ "var imgLen=images.length;"
							+ "var imgUrls = \"\";"
							+ "for(var i=0;i<imgLen;i++){"
							+ "   imgUrls = imgUrls + images[i].src+\";#;\";"
							+ "}"
							+ "console.log(\"yjk_img_list:\"+imgUrls);";
					mBinding.webContent.loadUrl(javaScript);
					return true;
				} else if (consoleMessage.startsWith("yjk_img_list:")) {
					String urlStr = consoleMessage.substring("yjk_img_list:".length(), consoleMessage.length());
					// split drops trailing empty strings, so "a;#;b;#;" yields ["a","b"].
					String[] urls = urlStr.split(";#;");
					if (urls != null && urls.length > 0) {
						return true;
					}
				}
			}
			return false;
		}
	}

	private void share(final String imageUrl) {

	}

	private void shareWithUMImage(final String title, final String desc, final Bitmap bitmap, final String shareUrl, final String path) {

	}

	/**
	 * 判断是否显示leftIcon
	 */
	private void toggleCloseButton(boolean show) {
		showClose = show;
		if (show) {
			showCloseBtn();
			// The close icon replaces the back icon, so only one of the two is visible at a time.
			mBinding.titleBarWeb.ivTitleLeft.setVisibility(View.GONE);
		} else {
			View closeButton = findViewById(R.id.iv_title_close);
			if (closeButton != null) {
				closeButton.setVisibility(View.GONE);
			}
			mBinding.titleBarWeb.ivTitleLeft.setVisibility(View.VISIBLE);
		}
	}

	protected void showCloseBtn() {
		// The close view may be absent from the layout, which the null check tolerates.
		ImageView closeBtn = (ImageView) findViewById(R.id.iv_title_close);
		if (closeBtn != null) {
			closeBtn.setVisibility(View.VISIBLE);
			closeBtn.setImageDrawable(DrawableBuilder.getInstance().withTint(HZApp.shareApplication(), R.mipmap
					.btn_close_small).setTintList(Color.parseColor("#666666")).build());
			closeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
	}

	/**
	 * 分享完成之后回调js方法
	 */
	private void callJsFunction(int success, String platformType) {
		// Arguments go as alternating key and value entries, and the callback ignores the page's
		// reply.
		mBinding.webContent.callJsMethod(this, "shareSuccess", new Object[]{
						"isSuccess", success,
						"platformType", platformType},
				new CallBackFunction() {
					@Override
					public void onCallBack(String data) {

					}
				});
	}

	@Override
	protected void onDestroy() {
		if (mBinding != null) {
			if (mBinding.webContent != null) {
				((ViewGroup) mBinding.webContent.getParent()).removeView(mBinding.webContent);
				mBinding.webContent.destroy();
			}
		}
		super.onDestroy();
	}

}
