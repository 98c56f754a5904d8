/*
 * Shows a list of doctor audio explanations, plays bought items through one shared MediaPlayer,
 * and opens a payment sheet for unbought ones. A row's click handler reads the row's label text to
 * decide whether to start, pause or resume. It records the row in nowPlayingPosition and the
 * item's state in mediaPlayerType, which onBindViewHolder reads to redraw the row after
 * notifyItemChanged. Taps on unbought rows pause playback and pass the position to
 * OnPayClick.onCreateOrderClick. showDialog opens a sheet whose pay button reports payType through
 * payClickListener, and DestoryMediaPlayer and OnPauseMediaPlayer let the host stop or pause
 * playback.
 */
package com.zennezo.plamexam.view.depart;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.FastAskDoctorBean;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.util.AesSignUtil;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class FastSearchOneMoneyListAdapter extends RecyclerView.Adapter<FastSearchOneMoneyListAdapter.MyViewHolder> {
    /**
     * Single player shared by all rows; several paths discard it and create a new one after an
     * IllegalStateException.
     */
    private MediaPlayer mediaPlayer;
    private List<FastAskDoctorBean.AudioListBean> daoneVoicedetailsBean;
    /** * 当前正在播放的位置,默认为-1  */
    private int nowPlayingPosition = -1;
    private Context mContext;
    /**
     * Offset in milliseconds saved on pause and passed to seekTo on resume; animStop resets it to
     * 0.
     */
    private int currentpos = 0;
    /**
     * Payment method passed to payClickListener: 2 goes with the cbWeixin checkbox and 1 with
     * cbZhifubao, starting at 2.
     */
    private int payType = 2;
    /**
     * Kept so hideDialog can dismiss the most recent sheet built by showBootomDialog.
     */
    private CouponDialog couponDialog;
    /**
     * Stores the given list reference itself, so loadMoreDate and AddreadNumberCount change the
     * caller's list as well.
     */
    public FastSearchOneMoneyListAdapter(Context mContext, List<FastAskDoctorBean.AudioListBean> oneVoicedetailsBean) {
        this.mContext = mContext;
        this.daoneVoicedetailsBean = oneVoicedetailsBean;

    }
    /**
     * 支付
     */
    private OnPayClick onPayClick;



    public void setOnPayClick(OnPayClick onPayClick) {
        this.onPayClick = onPayClick;
    }

    public List<FastAskDoctorBean.AudioListBean> getDaoneVoicedetailsBean() {
        return daoneVoicedetailsBean;
    }

    @Override
    public FastSearchOneMoneyListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false because RecyclerView attaches the row itself; every row
        // uses the same layout whatever the viewType.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.indicator_one_money_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final FastSearchOneMoneyListAdapter.MyViewHolder holder, final int position) {
        final FastAskDoctorBean.AudioListBean oneVoicedetailsBean = daoneVoicedetailsBean.get(position);
        // Only the last row gets 115dp of bottom padding; other rows are set back to 0 because a
        // recycled holder keeps the padding it had.
        if (position==daoneVoicedetailsBean.size()-1){
            holder.cardView.setPadding(0,0,0, DisplayUtil.dip2px(115));
        } else {
            holder.cardView.setPadding(0,0,0,0);
        }
        // Strips any existing case prefix before adding it, so the prefix appears once: "【案例】abc"
        // and "abc" both become "【案例】abc". An empty or null paperWork leaves the text as it was.
        if (!TextUtils.isEmpty(oneVoicedetailsBean.paperWork))
            holder.doctorContent.setText("【案例】"+oneVoicedetailsBean.paperWork.replace("【案例】","")
            );

        holder.textTime.setText(DateUtil.stringForTime(oneVoicedetailsBean.voiceTime,"%02d'%02d''"));
        holder.textFreeConsule.setText(String.format("已有%s人购买听过",oneVoicedetailsBean.listenNum));

        // Only the row at nowPlayingPosition shows playback state. The label set here is later
        // read back by the click handler, so each state maps to one of the four labels it switches
        // on: 1 and 4 give the playing label, 2 the paused label and 3 the resume label.
        if (nowPlayingPosition == position) {
            //1 播放中，2 暂停播放，3 播放完成，4 暂停后继续播放中
            switch (oneVoicedetailsBean.mediaPlayerType) {
                case 1:
                    holder.textDes.setText("正在播放");
                    animStart(holder.imgBro,1);
                    break;
                case 2:
                    holder.textDes.setText("暂停播放");
                    animStart(holder.imgBro,2);
                    break;
                case 3:
                    holder.textDes.setText("继续播放");
                    animStart(holder.imgBro,2);
                    break;
                case 4:
                    holder.textDes.setText("正在播放");
                    animStart(holder.imgBro,1);
                    break;
            }
        } else {
            if(oneVoicedetailsBean.buyFlag == 0){
                holder.textDes.setText(String.format("支付%s元听医生解析",UIHelper.getFormatPrice(oneVoicedetailsBean.productPrice)));
            } else {
                holder.textDes.setText("点击播放");
            }
            holder.imgBro.setImageResource(R.drawable.error_indicator_brocast_img);
        }
        holder.relativeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);


                // Only buyFlag 1 plays; any other value takes the payment path below.
                if(oneVoicedetailsBean.buyFlag == 1){
                    // When another row was playing, its player is destroyed and both rows are
                    // refreshed. The rebinds run later, after nowPlayingPosition is set below, so
                    // the old row falls back to its idle label. Tapping the same row keeps the
                    // player and only refreshes that row.
                    if (nowPlayingPosition != -1) {
                        if (position != nowPlayingPosition) {
                            DestoryMediaPlayer();
                        }
                        notifyItemChanged(nowPlayingPosition);
                        notifyItemChanged(position);
                    }
                    // The current label text acts as the state. For example, a row showing the
                    // paused label resumes at currentpos, while one showing the play or resume
                    // label starts the track with a new data source.
                    switch (getTextDes(holder.textDes)) {
                        case "点击播放":
                        case "继续播放":
                            if(mediaPlayer == null){
                                mediaPlayer = new MediaPlayer();
                            }
                            // isPlaying can throw IllegalStateException in some player states; a
                            // new player then replaces the old one before setDataSource.
                            boolean ispaly = false;
                            try{
                                ispaly = mediaPlayer.isPlaying();
                            }catch (IllegalStateException e){
                                mediaPlayer =null;
                                mediaPlayer = new MediaPlayer();
                            }
                            // A player that is still playing cannot take a new data source, so it
                            // is stopped, released and replaced.
                            if(ispaly){
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;

                                mediaPlayer = new MediaPlayer();
                            }
                            oneVoicedetailsBean.mediaPlayerType = 1;

                            animStart(holder.imgBro, holder.textDes,  1);

                            // A failure in AesSignUtil.decrypt, setDataSource or the start of
                            // preparation marks the item finished (3) and shows the resume label,
                            // so the next tap tries again from the start.
                            try {
                                mediaPlayer.setDataSource(detailsSignVoiceUrl(oneVoicedetailsBean.voiceSignUrl));
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                playVoice(holder, oneVoicedetailsBean);
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                oneVoicedetailsBean.mediaPlayerType = 3;
                                animStop(holder.imgBro, holder.textDes);
                            } catch (Exception e) {
                                e.printStackTrace();
                                oneVoicedetailsBean.mediaPlayerType = 3;
                                animStop(holder.imgBro, holder.textDes);
                            }
                            break;
                        case "正在播放":
                            if (mediaPlayer!=null){
                                try {
                                    // The offset is saved before pausing; if the player rejects
                                    // the call, the switch exits without changing the label or
                                    // state.
                                    currentpos = mediaPlayer.getCurrentPosition();
                                    mediaPlayer.pause();
                                } catch (IllegalStateException e) {
                                    break;
                                }
                            }
                            oneVoicedetailsBean.mediaPlayerType = 2;
                            animStart(holder.imgBro, holder.textDes, 2);
                            break;
                        case "暂停播放":
                            if (mediaPlayer!=null){
                                // Resumes at the offset saved by the pause case or by
                                // OnPauseMediaPlayer; state 4 redraws the same playing label as
                                // state 1.
                                mediaPlayer.seekTo(currentpos);
                                mediaPlayer.start();
                            }
                            animStart(holder.imgBro, holder.textDes,  1);
                            oneVoicedetailsBean.mediaPlayerType = 4;
                            break;
                    }
                    // Set on every tap of a bought row, including the pause case, so a later tap
                    // on the same row does not destroy the player.
                    nowPlayingPosition = position;
                } else {
                    // Unbought row: any playback is paused and the playing row is marked paused
                    // (2) before the host is asked to create an order for this position.
                    if(mediaPlayer!=null){
                        try {
                            currentpos = mediaPlayer.getCurrentPosition();
                            mediaPlayer.pause();
                        }catch (IllegalStateException e){
                            mediaPlayer = null;
                            mediaPlayer = new MediaPlayer();
                        }

                        if(nowPlayingPosition != -1){
                            daoneVoicedetailsBean.get(nowPlayingPosition).mediaPlayerType = 2;
                            notifyItemChanged(nowPlayingPosition);
                        }
                    }

                    if (onPayClick != null) {
                        onPayClick.onCreateOrderClick(position);
                    }
                }
            }
        });
    }
    /**
     * The stored voiceSignUrl becomes a playable address only here, through AesSignUtil.decrypt,
     * at play time.
     */
    private String detailsSignVoiceUrl(String data) {
        return AesSignUtil.decrypt(data);
    }

    /**
     * Preparation runs asynchronously and onPrepared starts playback; the caller must already have
     * called setDataSource on the same player, as the click handler does.
     */
    private void playVoice(final MyViewHolder holder, final FastAskDoctorBean.AudioListBean oneVoicedetailsBean) {
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                player.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // Releases the finished player, shows the resume label with currentpos at 0, and
                // refreshes the row at its old index. The refresh must come before
                // nowPlayingPosition is cleared to -1.
                player.release();
                animStop(holder.imgBro, holder.textDes);
                oneVoicedetailsBean.mediaPlayerType = 3;
                notifyItemChanged(nowPlayingPosition);
                nowPlayingPosition = -1;
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int arg1, int arg2) {
                ToastUtils.showToast("播放错误。");
                // Returning true marks the error handled, so OnCompletion is not fired as well;
                // the player and the row are reset here.
                player.reset();
                animStop(holder.imgBro, holder.textDes);
                oneVoicedetailsBean.mediaPlayerType = 3;
                // As on completion, the old index is refreshed first and nowPlayingPosition is
                // cleared after.
                notifyItemChanged(nowPlayingPosition);
                nowPlayingPosition = -1;
                return true;
            }
        });
    }

    /**
     * Returns the label text that the click handler uses as the row's playback state.
     */
    private String getTextDes(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * 播放完成的情况，继续播放
     * @param holder
     * @param textview
     */
    private void animStop(ImageView holder, TextView textview) {

        // Besides setting the idle icon and resume label, zeroes currentpos so a later resume
        // cannot seek into the previous track's offset.
        holder.setImageResource(R.drawable.error_indicator_brocast_img);
        textview.setText("继续播放");
        currentpos = 0;
    }

    /**
     * textview 正在播放时的状态
     *            1，正在播放，2，暂停播放
     * @param holder
     */
    private void animStart(ImageView holder, TextView textview, int type) {
        // Type 1 shows the animated icon, starts its AnimationDrawable and sets the playing label;
        // type 2 shows the pause icon and label; any other type changes nothing. The cast requires
        // animator_brocast_img to inflate as an AnimationDrawable.
        if (type == 1) {
            holder.setImageResource(R.drawable.animator_brocast_img);
            ((AnimationDrawable) holder.getDrawable()).start();
            textview.setText("正在播放");
        } else if(type ==2){
            holder.setImageResource(R.drawable.error_indicator_pause_img);
            textview.setText("暂停播放");
        }
    }

    /**
     * Icon-only variant used by onBindViewHolder, which sets the label text itself.
     */
    private void animStart(ImageView holder , int type) {
        if(type ==1){
            holder.setImageResource(R.drawable.animator_brocast_img);
            ((AnimationDrawable) holder.getDrawable()).start();
        }
        else if(type ==2){
            holder.setImageResource(R.drawable.error_indicator_pause_img);
        }

    }

    /**
     * stop throws IllegalStateException in states that reject it; a new player is then created so
     * release below has an object, and the field ends as null either way.
     */
    public void DestoryMediaPlayer(){
        if(mediaPlayer != null){
            try {
                //进入了错误状态
                mediaPlayer.stop();
            }catch (IllegalStateException e){
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
            }

            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Pauses playback from outside a click and saves the offset. It marks the playing row paused
     * (2), so its rebind shows the paused label and the next tap resumes at currentpos. Nothing
     * happens when no player exists.
     */
    public void OnPauseMediaPlayer(){
        if(mediaPlayer != null){
            try{
                mediaPlayer.pause();
                currentpos = mediaPlayer.getCurrentPosition();
            }catch (IllegalStateException e){
                mediaPlayer.release();
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
            }
            if(nowPlayingPosition != -1){
                daoneVoicedetailsBean.get(nowPlayingPosition).mediaPlayerType = 2;
                notifyItemChanged(nowPlayingPosition);
            }

        }
    }

    /**
     * Dismisses only when a sheet has been built and is still showing.
     */
    public void hideDialog(){
        if (couponDialog!=null&& couponDialog.isShowing()){
            couponDialog.dismiss();
        }
    }

    public void showDialog(int position){
        showBootomDialog(position);
    }

    /**
     * Builds a new sheet on each call, replacing couponDialog, and shows the price of the item at
     * pos on the pay button.
     */
    private void showBootomDialog(final int pos) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.paybotom_typedialog_layout, null);
        couponDialog = new CouponDialog(mContext, view);
        final CheckBox cbWeixin = (CheckBox) view.findViewById(R.id.cb_weixin);
        final CheckBox cbZhifubao = (CheckBox) view.findViewById(R.id.cb_zhifubao);
        LinearLayout linearZhifubao = (LinearLayout) view.findViewById(R.id.linear_zhifubao);
        LinearLayout linearWeixin = (LinearLayout) view.findViewById(R.id.linear_weixin);
        TextView tvTopay = (TextView) view.findViewById(R.id.text_pay);
        tvTopay.setText("支付￥" + UIHelper.getFormatPrice(daoneVoicedetailsBean.get(pos).productPrice));


        // The two checkboxes act like radio buttons: checking one sets payType and unchecks the
        // other, while unchecking does nothing.
        cbWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if (cbWeixin.isChecked()) {
                    payType = 2;
                    cbZhifubao.setChecked(false);
                }
            }
        });
        cbZhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if (cbZhifubao.isChecked()) {
                    payType = 1;
                    cbWeixin.setChecked(false);
                }
            }
        });

        // payType is recomputed from cbWeixin alone: checked gives 2 and anything else gives 1,
        // even when neither box is checked. Nothing is reported when no OnPayClick is set.
        tvTopay.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 支付
                if (onPayClick != null) {
                    if (cbWeixin.isChecked()) {
                        payType = 2;
                    } else {
                        payType = 1;
                    }
                    onPayClick.payClickListener(payType, pos);
                }

            }
        });


        // Tapping a method's row switches only when the other method is checked, so tapping the
        // already chosen row changes nothing.
        linearWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (cbZhifubao.isChecked()) {
                    cbWeixin.setChecked(true);
                    payType = 2;
                }
            }
        });
        linearZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (cbWeixin.isChecked()) {
                    cbZhifubao.setChecked(true);
                    payType = 1;
                }
            }
        });

        // Reports the show to VdsAgent at most once. It tries Dialog, Toast, TimePickerDialog and
        // PopupMenu in that order and stops at the first type that isRightClass accepts.
        couponDialog.show();
        // 将弹窗展示上报给统计SDK
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) couponDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) couponDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) couponDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) couponDialog);
        }
    }




    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so items appended by loadMoreDate show up
        // here.
        return daoneVoicedetailsBean.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, and each bound id must exist in
     * indicator_one_money_list_item_layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.doctor_content)
        TextView doctorContent;
        @Bind(R.id.img_bro)
        ImageView imgBro;
        @Bind(R.id.text_des)
        TextView textDes;
        @Bind(R.id.relative_click)
        RelativeLayout relativeClick;
        @Bind(R.id.text_time)
        TextView textTime;
        @Bind(R.id.text_free_consule)
        TextView textFreeConsule;
        @Bind(R.id.text_jiedu)
        TextView textJiedu;
        @Bind(R.id.card_view)
        CardView cardView;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    /**
     * Adds one to the item's listenNum and refreshes the row so the purchase count text shows the
     * new number.
     */
    public void AddreadNumberCount(int position){
        daoneVoicedetailsBean.get(position).listenNum++;
        notifyItemChanged(position);
    }

    /**
     * Appends to the list given to the constructor and refreshes every row; existing positions,
     * including nowPlayingPosition, keep pointing at the same items because items are only added
     * at the end.
     */
    public void loadMoreDate(List<FastAskDoctorBean.AudioListBean> extralist){
        daoneVoicedetailsBean.addAll(extralist);
        notifyDataSetChanged();
    }


    /**
     * Host callbacks: onCreateOrderClick fires for taps on unbought rows, and payClickListener
     * receives payType (2 or 1) and the position from the sheet's pay button.
     */
    public interface OnPayClick {
        void payClickListener(int payType, int position);

        void onCreateOrderClick(int position);

    }


}
