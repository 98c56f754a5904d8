/*
 * Shows a full-width, undimmed dialog pinned to the top of the screen with a title, a message and
 * a confirm text that closes it. Both constructors apply DialogStyle as the theme and pass it to
 * initView as the window animation. setTitle and setMessage then change the two text views.
 */
package com.zennezo.plamexam.common;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;

public class CustomPushDialog extends Dialog {
      private TextView textMessage;
      private TextView textTitle;
    public CustomPushDialog(@NonNull Context context) {
        super(context,R.style.DialogStyle);
        initView(context,R.style.DialogStyle);
    }
    public CustomPushDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.DialogStyle);
        initView(context,R.style.DialogStyle);
    }

    /**
     * FEATURE_NO_TITLE is requested before setContentView, since Android rejects window feature
     * requests once content has been added.
     */
    private void initView(Context context, int animationOfBottomToTop) {
        //去掉标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);



        //获取自定义的视图
        View mCreateView = LayoutInflater.from(context).inflate(R.layout.message_dialog_layout, null);
        textMessage = (TextView) mCreateView.findViewById(R.id.text_message);
        TextView textSure = (TextView) mCreateView.findViewById(R.id.text_sure);
        textTitle = (TextView) mCreateView.findViewById(R.id.text_title);
        //设置Dialog显示的内容
        this.setContentView(mCreateView);

        //获取Window对象,改变Dialog的大小设置Dialog的宽高等属性
        Window mWindow = this.getWindow();
        // The system alert window type lets the dialog sit above other windows, which Android
        // allows only when the app holds the overlay permission.
        mWindow.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity=Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);
        // Keeps a 5dp gap at the left and right screen edges despite the match-parent width.
        mWindow.getDecorView().setPadding(DisplayUtil.dip2px(5), 0, DisplayUtil.dip2px(5), 0);
        mWindow.setWindowAnimations(animationOfBottomToTop);
        // A dim of 0 leaves the screen behind the dialog undarkened.
        mWindow.setDimAmount(0f);
        textSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                CustomPushDialog.this.dismiss();
            }
        });


    }
    public void setMessage(String message){
        textMessage.setText(message);
    }
    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the layout's
     * title view is set, not the hidden window title.
     */
    public void setTitle(String title){
        textTitle.setText(title);
    }
}
