/*
 * Shows a RecyclerView list of paid voice recordings, plays a bought recording through one
 * MediaPlayer shared by all rows, and passes taps on unbought rows to the host to start a
 * purchase. Each row's label text doubles as its playback state: the click handler reads it to
 * choose between start, pause and resume, while the bean's mediaPlayerType together with
 * nowPlayingPosition lets onBindViewHolder redraw the active row after a refresh. Completion and
 * errors reset the row to the resume label and clear nowPlayingPosition. The host receives
 * OnPayClick callbacks, opens the payment dialog through showDialog, and can pause or destroy the
 * player through the two public player methods.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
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
import com.zennezo.plamexam.bean.IndicatorBean;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.util.AesSignUtil;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class IndicatorOneMoneyListAdapter extends RecyclerView.Adapter<IndicatorOneMoneyListAdapter.MyViewHolder> {


    /**
     * The list passed to the constructor is stored as is, so loadMoreDate and AddreadNumberCount
     * change the caller's list too.
     */
    private List<IndicatorBean.VoiceProductListBean> daoneVoicedetailsBean;
    private Context mContext;
    private OnPayClick onPayClick;
    /**
     * Dialog built by the latest showBootomDialog call; hideDialog dismisses it.
     */
    private CouponDialog couponDialog;
    /**
     * Payment type passed to payClickListener: 2 when cbWeixin is checked, 1 for cbZhifubao,
     * starting at 2.
     */
    private int payType = 2;

    /**
     * Created lazily on the first play and set back to null by DestoryMediaPlayer.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Adapter position of the row whose player state onBindViewHolder draws, or -1 when no row is
     * active.
     */
    private int nowPlayingPosition = -1;
    /**
     * Offset in milliseconds saved on pause and restored with seekTo on resume; animStop resets it
     * to 0.
     */
    private int currentpos = 0;

    public void setOnPayClick(OnPayClick onPayClick) {
        this.onPayClick = onPayClick;
    }

    /**
     * onCreateOrderClick fires for a tap on an unbought row, payClickListener when the dialog's
     * pay button is pressed.
     */
    public interface OnPayClick {
        void payClickListener(int pyaType, int pos);

        void onCreateOrderClick(int pos);
    }

    public IndicatorOneMoneyListAdapter(Context context, List<IndicatorBean.VoiceProductListBean> oneVoicedetailsBeanList) {
        this.mContext = context;
        this.daoneVoicedetailsBean = oneVoicedetailsBeanList;
    }


    @Override
    public IndicatorOneMoneyListAdapter.MyViewHolder onCreateViewHolder(ViewGroup p, int type) {
        View view = LayoutInflater.from(p.getContext()).inflate(R.layout.indicator_one_money_list_item_layout, p, false);
        return new IndicatorOneMoneyListAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final IndicatorBean.VoiceProductListBean oneVoicedetailsBean = daoneVoicedetailsBean.get(position);
        // [案例]
        if (!TextUtils.isEmpty(oneVoicedetailsBean.paperWork)) {
            String paper = oneVoicedetailsBean.paperWork.replace("【案例】", "");
            holder.doctorContent.setText("【案例】" + paper);
        } else {
            holder.doctorContent.setText("");
        }

        // voiceTime is formatted by DateUtil.stringForTime into two zero-padded fields.
        holder.textTime.setText(DateUtil.stringForTime(oneVoicedetailsBean.voiceTime, "%02d'%02d''"));
        holder.textFreeConsule.setText(String.format("已有%s人购买听过", oneVoicedetailsBean.listenNum));
        // Only the active row shows player state: types 1 and 4 both show the playing label with
        // the animated icon, 2 the paused label and 3 the resume label, both with the pause icon;
        // any other value leaves label and icon unchanged.
        if (nowPlayingPosition == position) {
            switch (oneVoicedetailsBean.mediaPlayerType) {
                case 1:
                    holder.textDes.setText("正在播放");
                    animStart(holder.imgBro, 1);
                    break;
                case 2:
                    holder.textDes.setText("暂停播放");
                    animStart(holder.imgBro, 2);
                    break;
                case 3:
                    holder.textDes.setText("继续播放");
                    animStart(holder.imgBro, 2);
                    break;
                case 4:
                    holder.textDes.setText("正在播放");
                    animStart(holder.imgBro, 1);
                    break;
            }

        } else {
            // An inactive unbought row (buyFlag 0) shows its formatted price, an inactive bought
            // row the tap-to-play label; both get the idle icon.
            if (oneVoicedetailsBean.buyFlag == 0) {
                holder.textDes.setText(String.format("支付%s元听医生解析", UIHelper.getFormatPrice(oneVoicedetailsBean.productPrice)));
            } else {
                holder.textDes.setText("点击播放");
            }
            holder.imgBro.setImageResource(R.drawable.error_indicator_brocast_img);
        }


        holder.relativeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // buyFlag above zero means bought and handles playback; otherwise the tap pauses
                // audio and requests an order.
                if (oneVoicedetailsBean.buyFlag > 0) {
                    //点击播放高亮条目
                    if (nowPlayingPosition != -1) {
                        if (position != nowPlayingPosition) {
                            DestoryMediaPlayer();
                        }
                        notifyItemChanged(nowPlayingPosition);
                        notifyItemChanged(position);
                    }

                    // The displayed label, not mediaPlayerType, selects the action; for example a
                    // row showing the paused label takes the resume branch, seeks to currentpos
                    // and restarts.
                    String textDes = getTextDes(holder.textDes);
                    switch (textDes) {
                        // First play and the resume label shown after completion or error both
                        // start from the beginning with a new data source.
                        case "点击播放":
                        case "继续播放":
                            if (mediaPlayer == null) {
                                mediaPlayer = new MediaPlayer();
                            }
                            boolean isPlaying = false;
                            // isPlaying throws IllegalStateException on a released player, such as
                            // the one left after onCompletion; a new idle player then replaces it.
                            try {
                                isPlaying = mediaPlayer.isPlaying();
                            } catch (IllegalStateException e) {
                                mediaPlayer = null;
                                mediaPlayer = new MediaPlayer();
                            }
                            // setDataSource only works on an idle player, so a player still
                            // playing is stopped, released and replaced first.
                            if (isPlaying) {
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                                mediaPlayer = new MediaPlayer();
                            }
                            // State 1 is recorded before the data source is set, so a refresh
                            // during asynchronous preparation draws the playing label; the failure
                            // branches below lower it to 3.
                            oneVoicedetailsBean.mediaPlayerType = 1;
                            animStart(holder.imgBro, holder.textDes, 1);
                            try {
                                mediaPlayer.setDataSource(detailsVoiceUrl(oneVoicedetailsBean.voiceSignUrl));
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);// 设置参数
                                playVoice(holder, oneVoicedetailsBean);// 播放语音文件
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                // Either failure leaves the row at state 3 with the resume label,
                                // so the next tap runs this whole start path again.
                                oneVoicedetailsBean.mediaPlayerType = 3;
                                animStop(holder.imgBro, holder.textDes);
                            } catch (Exception e) {
                                e.printStackTrace();
                                oneVoicedetailsBean.mediaPlayerType = 3;
                                animStop(holder.imgBro, holder.textDes);
                            }

                            break;
                        case "正在播放":
                            // The offset is saved before pausing; if the player is in an invalid
                            // state, the break leaves the switch without changing the label or the
                            // bean.
                            if (mediaPlayer != null) {
                                try {
                                    currentpos = mediaPlayer.getCurrentPosition();
                                    mediaPlayer.pause();// 暂停
                                } catch (IllegalStateException e) {
                                    break;
                                }
                            }
                            oneVoicedetailsBean.mediaPlayerType = 2;
                            animStart(holder.imgBro, holder.textDes, 2);
                            break;
                        case "暂停播放":
                            // Resume seeks back to the saved offset before starting; state 4 is
                            // drawn like state 1 on refresh.
                            if (mediaPlayer != null) {
                                mediaPlayer.seekTo(currentpos);
                                mediaPlayer.start();
                            }
                            animStart(holder.imgBro, holder.textDes, 1);
                            oneVoicedetailsBean.mediaPlayerType = 4;
                            break;
                    }
                    // Set after the switch so the refreshes requested above see this row as the
                    // active one.
                    nowPlayingPosition = position;


                } else {
                    // Any running audio is paused and the active row marked paused (state 2)
                    // before the host is asked to create an order; nowPlayingPosition itself is
                    // kept.
                    if (mediaPlayer != null) {
                        try {
                            currentpos = mediaPlayer.getCurrentPosition();
                            mediaPlayer.pause();// 暂停
                        } catch (IllegalStateException e) {

                            mediaPlayer = null;
                            mediaPlayer = new MediaPlayer();
                        }
                        if (nowPlayingPosition != -1) {
                            daoneVoicedetailsBean.get(nowPlayingPosition).mediaPlayerType = 2;
                            notifyItemChanged(nowPlayingPosition);
                        }

                    }
                    if (onPayClick != null) {
                        //一元购买统计
                        GrowingIO.getInstance().track("OneYuan_buy_e");
                        onPayClick.onCreateOrderClick(position);
                    }
                }

            }
        });
    }

    /**
     * Returns the result of AesSignUtil.decrypt on the stored voiceSignUrl; the click handler uses
     * it as the data source.
     */
    private String detailsVoiceUrl(String voiceSignUrl) {
        return AesSignUtil.decrypt(voiceSignUrl);
    }

    private void playVoice(final IndicatorOneMoneyListAdapter.MyViewHolder holder, final IndicatorBean.VoiceProductListBean oneVoicedetailsBean) {

        // Preparation is asynchronous, so playback starts in onPrepared rather than here.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                // The field still points to this released player; the next play's isPlaying call
                // throws and the catch there replaces it.
                mp.release();
                animStop(holder.imgBro, holder.textDes);
                oneVoicedetailsBean.mediaPlayerType = 3;
                // The refresh is requested before the index is cleared so it targets the row that
                // was playing.
                notifyItemChanged(nowPlayingPosition);
                nowPlayingPosition = -1;
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtils.showToast("播放错误。");
                // Returning true marks the error handled, so MediaPlayer does not also call
                // onCompletion; the player and the row are reset here.
                mp.reset();
                // Mirrors completion, except that the player is reset to idle instead of released.
                animStop(holder.imgBro, holder.textDes);
                oneVoicedetailsBean.mediaPlayerType = 3;
                notifyItemChanged(nowPlayingPosition);
                nowPlayingPosition = -1;
                return true;
            }
        });
    }

    private String getTextDes(TextView textDes) {
        return textDes.getText().toString();
    }

    /**
     * Idle icon, resume label and zero offset together mean a later tap on this row plays from the
     * start.
     */
    private void animStop(ImageView imgBro, TextView textDes) {
        imgBro.setImageResource(R.drawable.error_indicator_brocast_img);
        textDes.setText("继续播放");
        currentpos = 0;
    }

    /**
     * Type 1 swaps in the animated drawable and starts it, so animator_brocast_img must be an
     * AnimationDrawable or the cast fails; type 2 shows the static pause icon; other types change
     * nothing.
     */
    private void animStart(ImageView imgBro, TextView textDes, int type) {
        if (type == 1) {
            imgBro.setImageResource(R.drawable.animator_brocast_img);
            AnimationDrawable animationDrawable = (AnimationDrawable) imgBro.getDrawable();
            animationDrawable.start();
            textDes.setText("正在播放");
        } else if (type == 2) {
            imgBro.setImageResource(R.drawable.error_indicator_pause_img);
            textDes.setText("暂停播放");

        }
    }

    /**
     * Same icon switch without touching the label, for onBindViewHolder, which sets the label
     * itself.
     */
    private void animStart(ImageView imgBro, final int type) {
        if (type == 1) {
            imgBro.setImageResource(R.drawable.animator_brocast_img);
            AnimationDrawable animationDrawable = (AnimationDrawable) imgBro.getDrawable();
            animationDrawable.start();

        } else if (type == 2) {
            imgBro.setImageResource(R.drawable.error_indicator_pause_img);

        }
    }

    /**
     * stop throws in states where it is not allowed; a fresh player is then created only to be
     * released, so the field ends null either way. Row states in the beans are left as they are.
     */
    public void DestoryMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Does nothing without a player. Otherwise the offset is saved after pausing; on an invalid
     * state the player is released and replaced by an idle one; the active row, if any, is marked
     * paused and refreshed.
     */
    public void OnPauseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
                currentpos = mediaPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                mediaPlayer.release();
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
            }
            if (nowPlayingPosition != -1) {
                daoneVoicedetailsBean.get(nowPlayingPosition).mediaPlayerType = 2;
                notifyItemChanged(nowPlayingPosition);
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return daoneVoicedetailsBean != null ? daoneVoicedetailsBean.size() : 0;
    }

    /**
     * Does nothing when no dialog was built or it is already hidden.
     */
    public void hideDialog() {
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
    }


    public void showDialog(int pos) {
        showBootomDialog(pos);
    }

    /**
     * Builds a new dialog on every call, replacing couponDialog; the pay button shows the price of
     * row pos.
     */
    private void showBootomDialog(final int pos) {
        View couponView = LayoutInflater.from(mContext).inflate(R.layout.paybotom_typedialog_layout, null);
        couponDialog = new CouponDialog(mContext, couponView);
        final CheckBox cbWeixin, cbZhifubao;
        LinearLayout linearZhifubao, linearWeixin;
        TextView textPay;
        cbWeixin = (CheckBox) couponView.findViewById(R.id.cb_weixin);
        cbZhifubao = (CheckBox) couponView.findViewById(R.id.cb_zhifubao);
        linearZhifubao = (LinearLayout) couponView.findViewById(R.id.linear_zhifubao);
        linearWeixin = (LinearLayout) couponView.findViewById(R.id.linear_weixin);
        textPay = (TextView) couponView.findViewById(R.id.text_pay);
        textPay.setText("支付￥" + UIHelper.getFormatPrice(daoneVoicedetailsBean.get(pos).productPrice));
        // The two checkbox listeners keep at most one box checked: checking one unchecks the other
        // and sets payType, while unchecking does nothing, so both can end unchecked.
        cbWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbWeixin.isChecked()) {
                    payType = 2;
                    cbZhifubao.setChecked(false);
                }
            }
        });
        cbZhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbZhifubao.isChecked()) {
                    payType = 1;
                    cbWeixin.setChecked(false);
                }
            }
        });
        // payType is recomputed from cbWeixin at press time: checked gives 2, anything else gives
        // 1, including when neither box is checked.
        textPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // A tap on either option row only switches when the other box is checked; tapping the
        // already selected option changes nothing.
        linearWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbZhifubao.isChecked()) {
                    cbWeixin.setChecked(true);
                    payType = 2;
                }
            }
        });
        linearZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbWeixin.isChecked()) {
                    cbZhifubao.setChecked(true);
                    payType = 1;
                }
            }
        });
        couponDialog.show();
    }

    /**
     * Fields are filled by ButterKnife in the constructor through the generated view binder for
     * this class.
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Increments the listen count of row position and refreshes it, so the buyer count text
     * updates.
     */
    public void AddreadNumberCount(int position) {
        daoneVoicedetailsBean.get(position).listenNum++;
        notifyItemChanged(position);
    }

    /**
     * Appends to the shared list and refreshes every row.
     */
    public void loadMoreDate(List<IndicatorBean.VoiceProductListBean> voiceProductList) {
        daoneVoicedetailsBean.addAll(voiceProductList);
        notifyDataSetChanged();
    }
}
