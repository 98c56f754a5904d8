/*
 * Fills a RecyclerView with one row per abnormal check result of a report, showing the value with
 * a low or high arrow and its reference range. For results with a matched product, the row also
 * shows an audio clip that plays only after the product is bought. One MediaPlayer is shared by
 * every row: nowPlayingPosition marks the row that owns it, currentpos holds the paused offset,
 * and each rebind rebuilds that row's label and icon from the product's mediaPlayerType. The voice
 * tap picks play, pause or resume by reading back the row's current label text, so those strings
 * also act as playback state. Purchase taps and the payment dialog report to the host through
 * OnPayClick, and OnPauseMediaPlayer and DestoryMediaPlayer let the host pause or free the player.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.collection.GrowingIO;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.util.AesSignUtil;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UpdataErrorIndicatorAdapter extends RecyclerView.Adapter<UpdataErrorIndicatorAdapter.MyViewHolder> {

   /**
    * abnormalCheckResultList is indexed by adapter position, and the whole bean is passed to
    * IndicatorActivity on detail taps.
    */
   private ReportDetailsBean reportDetailsBean;
   /**
    * When true, no click listener is attached, so rows open no screens and play no audio.
    */
   private boolean isExample;
   /**
    * Controls whether the linearJieduReport entry is shown at all.
    */
   private boolean isShowTab;
   private Context mContext;
   /**
    * Created lazily on the first play, and replaced with a new instance whenever a call on it
    * throws IllegalStateException.
    */
   private MediaPlayer mediaPlayer;
   /**
    * Row whose clip is loaded in mediaPlayer, or -1 when there is none. Only that row's binding
    * reads mediaPlayerType.
    */
   private int nowPlayingPosition=-1;
    /**
     * Offset in milliseconds saved on pause and passed to seekTo on resume. animStop resets it to
     * 0.
     */
    private int currentpos=0;
    private OnPayClick onPayClick;
    /**
     * Kept so hideDialog can dismiss it. Each showDialog call replaces it with a new dialog.
     */
    private CouponDialog couponDialog;
    /**
     * Payment choice passed to payClickListener: 2 when cb_weixin is checked, 1 for cb_zhifubao.
     */
    private int payType=2 ;
    public UpdataErrorIndicatorAdapter(ReportDetailsBean reportDetailsBean, boolean isExample, boolean isShowTab, Context mContext) {
        this.reportDetailsBean = reportDetailsBean;
        this.isExample = isExample;
        this.isShowTab = isShowTab;
        this.mContext = mContext;
    }
    public void  setOnPayClick(OnPayClick onPayClick){
        this.onPayClick=onPayClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.error_indicator_item_layout_02, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final List<ReportDetailsBean.AbnormalCheckResultListBean> abnormalCheckResultList = this.reportDetailsBean.abnormalCheckResultList;
        // position indexes the same list whose size getItemCount returns.
        final ReportDetailsBean.AbnormalCheckResultListBean abnormalCheckResultListBean = abnormalCheckResultList.get(position);
        holder.textIndicatorName.setText(abnormalCheckResultListBean.checkIndexName);
        // Bounds are set because setCompoundDrawables, unlike the intrinsic-bounds variant, draws
        // nothing without them.
        Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.line_down);
        Drawable drawableUp = ContextCompat.getDrawable(mContext, R.drawable.line_up);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        holder.textFanweiValue.setText(abnormalCheckResultListBean.resultValue);
        // Red is the default color, and only resultRange -1 switches to the neutral one.
        holder.textFanweiValue.setTextColor(ContextCompat.getColor(mContext,R.color.color_red_62));
        // resultRange selects the arrow: 1 shows the down arrow, 2 the up arrow, and -1 and 0
        // clear it.
        switch (abnormalCheckResultListBean.resultRange) {
            case -1:
                holder.textFanweiValue.setCompoundDrawables(null, null, null, null);
                holder.textFanweiValue.setTextColor(ContextCompat.getColor(mContext,R.color.color_six3));

                break;
            case 0:
                holder.textFanweiValue.setCompoundDrawables(null, null, null, null);
                break;
            case 1://偏低
                holder.textFanweiValue.setCompoundDrawables(null, null, drawableDown, null);
                break;
            case 2://偏高
                holder.textFanweiValue.setCompoundDrawables(null, null, drawableUp, null);
                break;
            default:
                break;
        }
        // Only visibility depends on severityGradeStr. The text of this view is not set here.
        if (!TextUtils.isEmpty(abnormalCheckResultListBean.severityGradeStr)) {
            holder.textIndicatorType.setVisibility(View.VISIBLE);
        } else {
            holder.textIndicatorType.setVisibility(View.GONE);
        }

        // The bottom strip is hidden only when both the grade text and the reference range are
        // empty.
        if (TextUtils.isEmpty(abnormalCheckResultListBean.generalGradeStr) && TextUtils.isEmpty(abnormalCheckResultListBean.valueRefFormat)) {
            holder.linearBottom.setVisibility(View.GONE);
        } else {
            holder.linearBottom.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(abnormalCheckResultListBean.generalGradeStr)) {
                holder.textIndicatorGuanzhu.setVisibility(View.VISIBLE);
            } else {
                holder.textIndicatorGuanzhu.setVisibility(View.GONE);
            }
            // Example: a valueRefFormat of " 3.5-5.5 " with unit "g/L" shows 3.5-5.5 in the
            // bracketed range label, followed by the unit label and g/L. trim applies to the range
            // only. When there is a grade but no range, a single space overwrites text left from a
            // recycled row.
            if (!TextUtils.isEmpty(abnormalCheckResultListBean.valueRefFormat) && !TextUtils.isEmpty(abnormalCheckResultListBean.unit)) {
                holder.textIndicatorFanwei.setText("(正常范围： " + abnormalCheckResultListBean.valueRefFormat.trim() + ")   单位:" + abnormalCheckResultListBean.unit);
            } else if (!TextUtils.isEmpty(abnormalCheckResultListBean.valueRefFormat)) {
                holder.textIndicatorFanwei.setText("(正常范围： " + abnormalCheckResultListBean.valueRefFormat.trim() + ")");
            } else {
                holder.textIndicatorFanwei.setText(" ");
            }
        }

        if (isShowTab) {
            holder.linearJieduReport.setVisibility(View.VISIBLE);
            // The listener opens PushOrderActivity with both product ids, this result bean and the
            // report's workNo. It is attached only when the report is not an example.
            if (!isExample) {
                holder.linearJieduReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, PushOrderActivity.class).putExtra("PROCULTID", UpdataErrorIndicatorAdapter.this.reportDetailsBean.singleProductId).putExtra("OTHER_PROCULTID", UpdataErrorIndicatorAdapter.this.reportDetailsBean.allProductId).putExtra("WHERE_FROM", 25).putExtra("ABNORBEAN", abnormalCheckResultListBean).putExtra("INTENT_TITLE",1).putExtra("KEY_SELECT_WHAT", UpdataErrorIndicatorAdapter.this.reportDetailsBean.workNo));
                    }
                });
            }
        } else {
            holder.linearJieduReport.setVisibility(View.GONE);
        }

        // Only the first matched product drives the audio section, and the padding around the
        // report entry grows while the section is shown.
        if (abnormalCheckResultListBean.matchYYTProductVOS != null && abnormalCheckResultListBean.matchYYTProductVOS.size() > 0) {
            holder.linearGoods.setVisibility(View.VISIBLE);
            holder.linearJieduReport.setPadding(0, DisplayUtil.dip2px(10f), 0, DisplayUtil.dip2px(10f));
            final ReportDetailsBean.AbnormalCheckResultListBean.MatchYYTProductVOS matchYYTProductVOS = abnormalCheckResultListBean.matchYYTProductVOS.get(0);
            if (!TextUtils.isEmpty(matchYYTProductVOS.paperWork)) {
                // Any existing case tag is removed before the prefix is added, so the tag appears
                // exactly once. When paperWork is empty, the text from the previous binding stays.
                String content = "【案例】" + matchYYTProductVOS.paperWork.replace("【案例】", "");
                holder.doctorContent.setText(content);
            }

            // voiceTime is rendered through DateUtil with two zero-padded fields, separated by '
            // and followed by ''.
            holder.textTime.setText(DateUtil.stringForTime(matchYYTProductVOS.voiceTime, "%02d'%02d''"));
            // The labels set here are the ones the voice handler reads back to choose its action,
            // so they must stay identical to the strings compared there.
            if (nowPlayingPosition == position) {
                //正在播放的view
                switch (matchYYTProductVOS.mediaPlayerType) {
                    case 0://未播放
                        break;
                    case 1://播放中
                        holder.textVoicePrice.setText("正在播放");
                        animStart(holder.imgBro,1);
                        break;
                    case 2://暂停中
                        holder.textVoicePrice.setText("暂停播放");
                        animStart(holder.imgBro,2);
                        break;
                    case 3://播放完成
                        holder.textVoicePrice.setText("继续播放");
                        animStart(holder.imgBro,2);
                        break;
                    case 4://续播
                        holder.textVoicePrice.setText("正在播放");
                        animStart(holder.imgBro,1);
                        break;
                }
            } else {
                //未播放的view
                if (matchYYTProductVOS.buyFlag == 0) {//0未购买 1已购买
                    // This price prompt matches none of the labels the voice handler checks. That
                    // handler only reads labels when buyFlag is above 0, so the prompt is never
                    // mistaken for a state.
                    holder.textVoicePrice.setText("支付" + UIHelper.getFormatPrice(matchYYTProductVOS.productPrice) + "元听医生解析");

                } else {
                    // A bought row that doesn't own the player shows the play prompt whatever its
                    // mediaPlayerType is, and the handler maps that prompt to a fresh start.
                    holder.textVoicePrice.setText("点击播放");
                }
                holder.imgBro.setImageResource(R.drawable.error_indicator_brocast_img);
            }

            // Listeners are set again on every bind, so each one captures this binding's position
            // and product.
            if (!isExample) {
                holder.moreListen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs the tracking event with product type 6, then opens the indicator
                        // screen with SELECT_TAB 2.
                        GrowIoEvent(6);
                        mContext.startActivity(new Intent(mContext, IndicatorActivity.class).putExtra("CHECK_INDXBEAN", UpdataErrorIndicatorAdapter.this.reportDetailsBean).putExtra("INDICATORE_POSITION", position).putExtra("SELECT_TAB", 2));
                    }
                });

                holder.relativeClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, IndicatorActivity.class).putExtra("CHECK_INDXBEAN", UpdataErrorIndicatorAdapter.this.reportDetailsBean).putExtra("INDICATORE_POSITION", position));
                    }
                });

                holder.relativeClickVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A buyFlag above 0 means the clip is bought and the tap drives playback.
                        // Otherwise the tap pauses any clip and asks the host to create an order.
                        if (matchYYTProductVOS.buyFlag>0){
                            // Switching rows frees the player so the new clip starts fresh, and
                            // both rows are refreshed. The rebind happens on a later layout pass,
                            // so the label read below is still the one shown at tap time.
                            if (nowPlayingPosition != -1) {
                                if (position !=nowPlayingPosition ){
                                    DestoryMediaPlayer();
                                }
                                notifyItemChanged(nowPlayingPosition);
                                notifyItemChanged(position);
                            }
                            // Maps the label to an action. The paused label gives 3 (resume), the
                            // playing label 2 (pause), and the play prompt (0) and continue label
                            // (1) both load the clip from the start. Any other label leaves -1 and
                            // nothing plays, yet nowPlayingPosition still moves to this row.
                            int state=-1;
                            if (getTextDes(holder.textVoicePrice).equals("暂停播放")) {
                                state=3;
                            } else if (getTextDes(holder.textVoicePrice).equals("正在播放")) {
                                state=2;
                            } else if (getTextDes(holder.textVoicePrice).equals("点击播放")) {
                                state=0;
                            } else if (getTextDes(holder.textVoicePrice).equals("继续播放")) {
                                state=1;
                            }
                            switch (state) {
                                case 0:
                                case 1:
                                    // setDataSource needs an idle player. A player that throws on
                                    // isPlaying is discarded, and one that is playing is stopped
                                    // and released before a new one is made.
                                    if (mediaPlayer==null) {
                                     mediaPlayer=new MediaPlayer();
                                    }
                                    boolean isPlaying=false;
                                    try {
                                        isPlaying=mediaPlayer.isPlaying();
                                    } catch (IllegalStateException e) {
                                        mediaPlayer=null;
                                        mediaPlayer=new MediaPlayer();
                                    }
                                    if (isPlaying){
                                        mediaPlayer.stop();
                                        mediaPlayer.release();
                                        mediaPlayer=null;
                                        mediaPlayer=new MediaPlayer();
                                    }
                                    // State and label switch to playing before the source loads.
                                    // Both catch blocks revert them to the completed state, 3.
                                    matchYYTProductVOS.mediaPlayerType=1;
                                    animStart(holder.imgBro,holder.textVoicePrice,1); //启动播放动画
                                    try {
                                        // voiceSignUrl is stored encrypted and is decrypted just
                                        // before use. Failures here are printed, the player is
                                        // reset and the row returns to the continue label.
                                        mediaPlayer.setDataSource(detailsVoiceUrl(matchYYTProductVOS.voiceSignUrl));
                                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                        // Playback itself starts asynchronously, from the prepared
                                        // listener set in playVoice.
                                        playVoice(holder,matchYYTProductVOS);
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                        mediaPlayer.reset();
                                        animStop(holder.imgBro, holder.textVoicePrice);
                                        matchYYTProductVOS.mediaPlayerType=3;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        mediaPlayer.reset();
                                        animStop(holder.imgBro, holder.textVoicePrice);
                                        matchYYTProductVOS.mediaPlayerType=3;
                                    }
                                    break;
                                case 2:
                                    // The offset is saved before pausing so that case 3 can seek
                                    // back to it.
                                    if (mediaPlayer!=null) {
                                     currentpos= mediaPlayer.getCurrentPosition();
                                        mediaPlayer.pause();
                                    }
                                    matchYYTProductVOS.mediaPlayerType=2;
                                    animStart(holder.imgBro,holder.textVoicePrice,2);
                                    break;
                                case 3:
                                    if (mediaPlayer!=null) {
                                        // Resume seeks to the saved offset, then sets state 4 so
                                        // that a rebind shows the playing label.
                                        mediaPlayer.seekTo(currentpos);
                                        mediaPlayer.start();
                                    }
                                    animStart(holder.imgBro, holder.textVoicePrice,1);
                                    matchYYTProductVOS.mediaPlayerType=4;
                                    break;
                            }
                            // Set after every paid tap, whichever case ran.
                            UpdataErrorIndicatorAdapter.this.nowPlayingPosition=position;
                        }else{
                            // When the player exists, it is paused and the owning row is marked
                            // paused (2) and refreshed. An IllegalStateException swaps in a new
                            // idle player.
                            if (mediaPlayer!=null) {
                                try {
                                    currentpos=mediaPlayer.getCurrentPosition();
                                    mediaPlayer.pause();
                                } catch (IllegalStateException e) {
                                    mediaPlayer = null;
                                    mediaPlayer=new MediaPlayer();
                                }
                                if (UpdataErrorIndicatorAdapter.this.nowPlayingPosition!=-1){
                                    abnormalCheckResultList.get(UpdataErrorIndicatorAdapter.this.nowPlayingPosition).matchYYTProductVOS.get(0).mediaPlayerType=2;
                                    notifyItemChanged(UpdataErrorIndicatorAdapter.this.nowPlayingPosition);
                                }
                            }
                            if (onPayClick!=null){
                                // The purchase event is tracked only when a host listener exists,
                                // which then receives this row's position.
                                GrowingIO.getInstance().track("OneYuan_buy_e");
                                onPayClick.onCreateOrderClick(position);
                            }
                        }
                    }
                });
            }
        } else {
            // Rows without a matched product get only the detail tap. With isExample set it is
            // cleared, so a recycled holder keeps no old listener.
            holder.linearGoods.setVisibility(View.GONE);
            holder.linearJieduReport.setPadding(0, 0, 0, DisplayUtil.dip2px(10f));
            if (!isExample) {
                holder.relativeClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, IndicatorActivity.class).putExtra("CHECK_INDXBEAN", UpdataErrorIndicatorAdapter.this.reportDetailsBean).putExtra("INDICATORE_POSITION", position));
                    }
                });
            } else {
                holder.relativeClick.setOnClickListener(null);
            }
        }
    }

    /**
     * Turns the stored voiceSignUrl into the address passed to setDataSource. Any exception it
     * throws lands in the caller's generic catch.
     */
    private String detailsVoiceUrl(String mEnvoiceSignUrl) {
        String decrypt = AesSignUtil.decrypt(mEnvoiceSignUrl);
        return decrypt;
    }

    /**
     * Sends one tracking event whose Product_type property is i. Only the more-listen tap calls
     * it, with 6.
     */
    private void GrowIoEvent(int i){
        Map<String,Object> map = new HashMap<>();
        map.put("Product_type",i);
        GrowingIO.getInstance().track("Report_exceptTarget_service_e",new JSONObject(map));
    }

    /**
     * The listeners capture this row's holder and product. On completion or error they update that
     * row's views and mediaPlayerType directly, request a rebind of nowPlayingPosition, then clear
     * it to -1.
     */
    private void playVoice(final MyViewHolder holder, final ReportDetailsBean.AbnormalCheckResultListBean.MatchYYTProductVOS matchYYTProductVOS) {
        mediaPlayer.prepareAsync();//prepare完成后自动播放
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();

            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The field still refers to this released player. A later isPlaying call on it
                // throws IllegalStateException, and the click handler's catch then creates a new
                // player.
                mp.release();
                animStop(holder.imgBro, holder.textVoicePrice);
                matchYYTProductVOS.mediaPlayerType=3;
                notifyItemChanged(nowPlayingPosition);
                nowPlayingPosition = -1;
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtils.showToast("播放错误。");
                // Returning true marks the error handled. MediaPlayer then does not call the
                // completion listener, so the player and the row are reset here.
                mp.reset();
                animStop(holder.imgBro, holder.textVoicePrice);
                matchYYTProductVOS.mediaPlayerType=3;
                notifyItemChanged(nowPlayingPosition);
                nowPlayingPosition = -1;
                return true;
            }
        });
    }
    /**
     * Reads a label back as the playback state used by the voice click handler.
     */
    private String getTextDes(TextView textView){
        return   textView.getText().toString();
    }

    /**
     * Shows the completed look with the continue label and resets currentpos, so the next tap
     * reloads the clip from the start instead of seeking.
     */
    private void animStop(ImageView imageView, TextView textView) {
        imageView.setImageResource(R.drawable.error_indicator_brocast_img);
        textView.setText("继续播放");
        currentpos=0;
    }


    /**
     * Type 1 shows the animated icon and the playing label, type 2 the pause icon and the paused
     * label, and other values change nothing. The cast requires animator_brocast_img to load as an
     * AnimationDrawable.
     */
    private void animStart(ImageView imageView, TextView textView,int type) {
        if (type==1) {
            imageView.setImageResource(R.drawable.animator_brocast_img);
            ((AnimationDrawable) imageView.getDrawable()).start();
            textView.setText("正在播放");
        } else if (type==2){
            imageView.setImageResource(R.drawable.error_indicator_pause_img);
            textView.setText("暂停播放");
        }
    }

    /**
     * Icon-only variant used during binding, where the caller has already set the label.
     */
    private void animStart(final ImageView imageView, int type) {
        if (type==1) {
            imageView.setImageResource(R.drawable.animator_brocast_img);
            ((AnimationDrawable) imageView.getDrawable()).start();
        } else if (type==2){
            imageView.setImageResource(R.drawable.error_indicator_pause_img);
        }

    }

    /**
     * Stops and releases the shared player, then nulls the field. If stop throws
     * IllegalStateException, a new player is created and released instead. nowPlayingPosition is
     * left unchanged.
     */
    public void DestoryMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                mediaPlayer=null;
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Saves the offset after pausing and marks the owning row paused so its rebind shows the
     * paused label. nowPlayingPosition is kept, so the same row can resume from currentpos.
     */
    public void OnPauseMediaPlayer() {
        if (mediaPlayer!=null) {
            try {
                mediaPlayer.pause();
                currentpos=mediaPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                mediaPlayer=null;
                mediaPlayer = new MediaPlayer();
            }
            if (nowPlayingPosition!=-1){
                reportDetailsBean.abnormalCheckResultList.get(nowPlayingPosition).matchYYTProductVOS.get(0).mediaPlayerType=2;
                notifyItemChanged(nowPlayingPosition);
            }
        }
    }


    public void hideDialog() {
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
    }
    /**
     * Opens the payment sheet for row position.
     */
    public void showDialog(int position) {
      showBootomDialog(position);
    }

    /**
     * Builds the sheet priced from row pos's first matched product, so pos must be a row with at
     * least one product.
     */
    private void showBootomDialog(final int pos) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.paybotom_typedialog_layout, null);
        couponDialog = new CouponDialog(mContext,view);
        final CheckBox cbWeixin = (CheckBox)view.findViewById(R.id.cb_weixin);
        final CheckBox cbZhifubao = (CheckBox)view.findViewById(R.id.cb_zhifubao);
        LinearLayout layoutZfb = (LinearLayout) view.findViewById(R.id.linear_zhifubao);
        LinearLayout layoutWx = (LinearLayout) view.findViewById(R.id.linear_weixin);
        TextView tvPay = (TextView)view.findViewById(R.id.text_pay);
        List<ReportDetailsBean.AbnormalCheckResultListBean.MatchYYTProductVOS> matchYYTProductVOS = this.reportDetailsBean.abnormalCheckResultList.get(pos).matchYYTProductVOS;
        tvPay.setText("支付￥"+UIHelper.getFormatPrice(matchYYTProductVOS.get(0).productPrice));

        // The two boxes act as a radio pair: checking one sets payType and unchecks the other. An
        // uncheck also calls the listener but changes nothing.
        cbWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbWeixin.isChecked()){
                    payType=2;
                    cbZhifubao.setChecked(false);
                }
            }
        });
        cbZhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbZhifubao.isChecked()){
                    payType=1;
                    cbWeixin.setChecked(false);
                }
            }
        });

        // payType is recomputed at tap time: 2 if cb_weixin is checked, otherwise 1, including
        // when neither box is checked. Without a host listener the tap does nothing.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayClick!=null){
                    if (cbWeixin.isChecked()){
                        payType=2;
                    }else{
                        payType=1;
                    }
                    onPayClick.payClickListener(payType,pos);
                }
            }
        });
        // A row tap switches the choice only when the other box is checked. Tapping the row
        // already selected does nothing.
        layoutWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbZhifubao.isChecked()){
                    cbWeixin.setChecked(true);
                    payType=2;
                }
            }
        });
        layoutZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbWeixin.isChecked()){
                    cbZhifubao.setChecked(true);
                    payType=1;
                }
            }
        });

        couponDialog.show();
    }


    @Override
    public int getItemCount() {
        // One row per abnormal result, so abnormalCheckResultList must be non-null before the
        // adapter is attached.
        return this.reportDetailsBean.abnormalCheckResultList.size();
    }

    /**
     * The fields are package-visible so that ButterKnife, through its binder, can write them when
     * the constructor calls bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.linear_jiedu_report)
        TextView linearJieduReport;
        @Bind(R.id.linear_goods)
        LinearLayout linearGoods;
        @Bind(R.id.more_listen)
        LinearLayout moreListen;
        @Bind(R.id.text_indicator_name)
        TextView textIndicatorName;
        @Bind(R.id.text_indicator_type)
        TextView textIndicatorType;
        @Bind(R.id.text_fanwei_value)
        TextView textFanweiValue;
        @Bind(R.id.img_ic_next)
        ImageView imgIcNext;
        @Bind(R.id.linear_head)
        LinearLayout linearHead;
        @Bind(R.id.text_indicator_fanwei)
        TextView textIndicatorFanwei;
        @Bind(R.id.text_indicator_guanzhu)
        TextView textIndicatorGuanzhu;
        @Bind(R.id.linear_bottom)
        LinearLayout linearBottom;
        @Bind(R.id.relative_click)
        RelativeLayout relativeClick;
        @Bind(R.id.doctor_content)
        TextView doctorContent;
        @Bind(R.id.img_bro)
        ImageView imgBro;
        @Bind(R.id.text_voice_price)
        TextView textVoicePrice;
        @Bind(R.id.relative_click_voice)
        RelativeLayout relativeClickVoice;
        @Bind(R.id.text_time)
        TextView textTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Increments listenNum on the row's first matched product and requests a rebind of that row.
     * The row must have at least one product.
     */
    public void AddreadNumberCount(int position){
        this.reportDetailsBean.abnormalCheckResultList.get(position).matchYYTProductVOS.get(0).listenNum++;
        notifyItemChanged(position);
    }
    /**
     * payClickListener receives the dialog's payType (2 or 1) and the row. onCreateOrderClick
     * receives the row of an unbought clip that was tapped.
     */
    public interface OnPayClick{
        void  payClickListener(int payType,int pos);
        void  onCreateOrderClick(int pos);
    }


}
