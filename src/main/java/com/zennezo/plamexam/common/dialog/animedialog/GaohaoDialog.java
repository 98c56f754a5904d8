/*
 * Provides an animated dialog with up to two text buttons and an optional custom view, reused
 * through a static per-context instance. getInstance returns the cached dialog while the context
 * stays equal and builds a new one otherwise. Callers chain the with/set methods, which return
 * this, then call show. On show, the outer panel is revealed and the chosen effect animates the
 * inner layout. Dismiss hides both buttons again, so each showing must set the button texts anew.
 */
package com.zennezo.plamexam.common.dialog.animedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.dialog.animedialog.effects.BaseEffects;

public class GaohaoDialog extends Dialog implements DialogInterface
{
	private Effectstype   type            = null;
	private int           mDuration       = -1;
	private static int    mOrientation    = 1;
	private boolean       isCancelable    = true;
	/**
	 * Read and replaced only in getInstance, together with tmpContext; a different context
	 * replaces it.
	 */
	private static GaohaoDialog   instance;

	private TextView mButton1;
	private TextView mButton2;
	private View     mDialogView;

	private LinearLayout mLinearLayoutView;
	private RelativeLayout mRelativeLayoutView;
	private FrameLayout mFrameLayoutCustomView;
	private static Context tmpContext;

	public GaohaoDialog(Context context) {
		super(context);
		init(context);
	}

	public GaohaoDialog(Context context, int themeResId) {
		super(context, themeResId);
		init(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both dimensions wrap content so the window fits the inflated layout.
		WindowManager.LayoutParams params =   getWindow().getAttributes();

		params.height =   WindowManager.LayoutParams.WRAP_CONTENT;
		params.width =   WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(params);
	}

	public static GaohaoDialog getInstance(Context currentContext) {
		//做一个简单的单例模式
		if (null == instance || !tmpContext.equals(currentContext)) {
			// The null check comes first, so tmpContext is only compared once an instance exists.
			// The second check inside the lock repeats the test for threads that waited.
			synchronized (GaohaoDialog.class) {
				if (null == instance || !tmpContext.equals(currentContext)) {
					instance = new GaohaoDialog(currentContext, R.style.dialog_untran);
				}
			}
		}
		// Recorded on every call so the next call compares against the context that last received
		// this instance.
		tmpContext = currentContext;
		return instance;
	}

	private void init(Context context) {
		// Must precede setContentView, which is why it runs before the layout is attached.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialogView = View.inflate(context, R.layout.dialog_gaohao_layout, null);
		mLinearLayoutView = (LinearLayout) mDialogView.findViewById(R.id.parentPanel);
		mRelativeLayoutView = (RelativeLayout) mDialogView.findViewById(R.id.main);
		mFrameLayoutCustomView = (FrameLayout) mDialogView.findViewById(R.id.customPanel);
		mButton1  = (TextView) mDialogView.findViewById(R.id.tv_confirm);
		mButton2  = (TextView) mDialogView.findViewById(R.id.tv_cancel);
		setContentView(mDialogView);
		// Each show makes the outer panel visible and animates the inner layout. With no effect
		// set, Slidetop is chosen and kept.
		this.setOnShowListener(new OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {
				mLinearLayoutView.setVisibility(View.VISIBLE);
				if (type == null) {
					type = Effectstype.Slidetop;
				}
				start(type);
			}
		});
	}

	/**
	 * Both overloads remove any previous child first, so the frame holds one custom view at a
	 * time.
	 */
	public GaohaoDialog setCustomView(int resId, Context context) {
		View customView = View.inflate(context, resId, null);
		if (mFrameLayoutCustomView.getChildCount() > 0) {
			mFrameLayoutCustomView.removeAllViews();
		}
		mFrameLayoutCustomView.addView(customView);
		mFrameLayoutCustomView.setVisibility(View.VISIBLE);
		return this;
	}
	public GaohaoDialog setCustomView(View view) {
		if (mFrameLayoutCustomView.getChildCount() > 0) {
			mFrameLayoutCustomView.removeAllViews();
		}
		mFrameLayoutCustomView.addView(view);
		mFrameLayoutCustomView.setVisibility(View.VISIBLE);
		return this;
	}
	/**
	 * -1 leaves the effect's duration unchanged. Other values are used by their magnitude, e.g.
	 * -500 animates for 500.
	 */
	public GaohaoDialog withDuration(int duration) {
		this.mDuration = duration;
		return this;
	}

	public GaohaoDialog withEffect(Effectstype type) {
		this.type = type;
		return this;
	}
	/**
	 * The text setters also make their button visible, which dismiss undoes.
	 */
	public GaohaoDialog withButton1Text(CharSequence text) {
		mButton1.setVisibility(View.VISIBLE);
		mButton1.setText(text);
		return this;
	}
	public GaohaoDialog withButton2Text(CharSequence text) {
		mButton2.setVisibility(View.VISIBLE);
		mButton2.setText(text);
		return this;
	}
	/**
	 * Click listeners are not tied to dismissing; the passed listener decides whether to close the
	 * dialog.
	 */
	public GaohaoDialog setButton1Click(View.OnClickListener click) {
		mButton1.setOnClickListener(click);
		return this;
	}
	public GaohaoDialog setButton2Click(View.OnClickListener click) {
		mButton2.setOnClickListener(click);
		return this;
	}
	public GaohaoDialog isCancelableOnTouchOutside(boolean cancelable) {
		this.isCancelable = cancelable;
		this.setCanceledOnTouchOutside(cancelable);
		return this;
	}
	public GaohaoDialog isCancelable(boolean cancelable) {
		this.isCancelable = cancelable;
		this.setCancelable(cancelable);
		return this;
	}

	@Override
	public void show() {
		// The instrumentation agent is notified only after the dialog has been shown.
		super.show();
		VdsAgent.showDialog(this);
	}

	private void start(Effectstype type) {
		BaseEffects animator = type.getAnimator();
		if (mDuration != -1) {
			animator.setDuration(Math.abs(mDuration));
		}
		animator.start(mRelativeLayoutView);
	}

	@Override
	public void dismiss() {
		// Because both buttons are hidden after dismissal, a reused instance reappears without
		// buttons unless the text setters run again.
		super.dismiss();
		mButton1.setVisibility(View.GONE);
		mButton2.setVisibility(View.GONE);
	}
}
