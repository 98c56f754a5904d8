/*
 * Shows a QR code card. When the view is created, it reads the text from the hosting activity's
 * intent, encodes it together with the app logo into a bitmap, and shows that bitmap in the bound
 * image view.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.zxing.WriterException;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.QRCodeUtils;
import com.zennezo.plamexam.view.base.BaseFragment;

public class TwoCodeFragment extends BaseFragment {
	private View mRootView;
	@Bind(R.id.img_code)
	ImageView imgCode;
	private String shareUrl;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.two_code_frag, container, false);
		ButterKnife.bind(this, mRootView);
		setCustomerTitle(mRootView, "二维码名片");
		// A missing extra leaves shareUrl null, and that null is passed on to the encoder as it
		// is.
		shareUrl = getActivity().getIntent().getStringExtra(TwoCodeActivity.KEY_CONTENT);
		showQRDialog(shareUrl);
		return mRootView;
	}

	private void showQRDialog(String shareUrl) {
		// The logo bitmap is decoded from resources on each call and handed to the encoder along
		// with the text.
		Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
		try {
			Bitmap bitmap2= QRCodeUtils.createCode(getActivity(),shareUrl,bitmap);
			imgCode.setImageBitmap(bitmap2);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	public static TwoCodeFragment newInstance() {
		return new TwoCodeFragment();
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound image view reference after the view hierarchy is destroyed.
		ButterKnife.unbind(this);
	}
}
