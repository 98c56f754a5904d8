/*
 * Lists order voice-interpretation entries in a RecyclerView and plays each entry's audio through
 * one MediaPlayer shared by all rows. A row's label text doubles as its play state. The click
 * listener reads that text to decide whether to start, pause or resume, updates the bean's
 * mediaPlayerType and records the row in nowPlayingPosition. onBindViewHolder later redraws only
 * that recorded row from mediaPlayerType. Audio URLs are decrypted, then prepared asynchronously,
 * and the completion and error listeners reset the row. The host must call OnPauseMediaPlayer and
 * DestoryMediaPlayer from its lifecycle.
 */
package com.zennezo.plamexam.view.order.onemoney;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.OneOrderDetailsBean;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.util.AesSignUtil;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.step.stepcount.Logger;

import java.util.List;

/**
 * * 描述：一元听专家
 */

public class OneMoneyListAdapter extends RecyclerView.Adapter<OneMoneyListAdapter.MyViewHolder> {
    /**
     * Held by reference as passed to the constructor; its size is the item count, and it must not
     * be null.
     */
    private List<OneOrderDetailsBean> daoneVoicedetailsBean;
    private Context mContext;
    /**
     * Created on the first play click and replaced when it is playing or in an invalid state; null
     * after DestoryMediaPlayer or a failed setup.
     */
    private MediaPlayer mediaPlayer;//声音播放
    /**
     * -1 means no row is playing; otherwise it is the index whose bean's mediaPlayerType drives
     * the playing styling.
     */
    private int nowPlayingPosition = -1;//当前播放的item位置
    /**
     * Milliseconds saved on pause and passed to seekTo on resume; animStop sets it back to 0.
     */
    private int currentpos = 0;//当前播放位置

    public OneMoneyListAdapter(Context mContext, List<OneOrderDetailsBean> daoneVoicedetailsBean) {
        this.mContext = mContext;
        this.daoneVoicedetailsBean = daoneVoicedetailsBean;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_money_list_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final OneOrderDetailsBean oneVoicedetailsBean = daoneVoicedetailsBean.get(position);
        // Removes any existing 【案例】 marker and then prefixes exactly one, so both "【案例】abc" and
        // "abc" display "【案例】abc".
        if(!TextUtils.isEmpty(oneVoicedetailsBean.productDesc)){
            String str1=oneVoicedetailsBean.productDesc.replace("【案例】","");
            String strCenter="【案例】"+str1;
            holder.doctorContent.setText(strCenter);
        }

        // The pattern prints two zero-padded numbers, for example 05'09''.
        holder.textTime.setText(DateUtil.stringForTime(oneVoicedetailsBean.voiceTime, "%02d'%02d''"));
        // Shows listenNum followed by 人听过 ("people have listened").
        holder.textFreeConsule.setText(String.format("%s人听过", oneVoicedetailsBean.listenNum));
        if (oneVoicedetailsBean.buyFlag == 1) {
            holder.textJiedu.setVisibility(View.GONE);
            holder.textJiedu.setOnClickListener(new View.OnClickListener() {
                @Instrumented
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    // A playing clip is paused and its position kept before the team introduction
                    // screen opens with a URL extra and type 1.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        //如果当前正在播放 则暂停播放 给当前正在播放的位置设置暂停的样式
                        animStart(holder.imgBro, holder.textDes, 2);
                        currentpos = mediaPlayer.getCurrentPosition();
                        mediaPlayer.pause();
                    }
                    mContext.startActivity(new Intent(mContext, TeamIntroductionActivity.class).putExtra("KEY_DOINTENTSTRING_URL",
                            SysConfig.StrConstants.TELPHONE_ACTIVITY).putExtra("DOINTENT_TYPE", 1));
                }
            });
        } else {
            holder.textJiedu.setVisibility(View.GONE);
        }

        //设置当前正在播放item的样式
        if (nowPlayingPosition == position) {
            if (oneVoicedetailsBean.mediaPlayerType == 1) {
                //如果播放
                holder.textDes.setText("正在播放");
                animStart(holder.imgBro, 1);
            } else if (oneVoicedetailsBean.mediaPlayerType == 2) {
                //如果暂停
                holder.textDes.setText("暂停播放");
                animStart(holder.imgBro, 2);
            } else if (oneVoicedetailsBean.mediaPlayerType == 3) {
                //如果播放完成
                holder.textDes.setText("继续播放");
                animStart(holder.imgBro, 2);
            } else if (oneVoicedetailsBean.mediaPlayerType == 4) {
                //如果是恢复播放
                holder.textDes.setText("正在播放");
                animStart(holder.imgBro, 1);
            }
        } else {
            // Every other row is drawn idle: 点击播放 (tap to play) when bought, otherwise the
            // 一元听医生解读异常 label. The setImageResource after animStart replaces the pause icon that
            // animStart set.
            if (oneVoicedetailsBean.buyFlag == 1) {
                holder.textDes.setText("点击播放");
            } else {
                holder.textDes.setText("一元听医生解读异常");
            }
            animStart(holder.imgBro, 2);
            holder.imgBro.setImageResource(R.drawable.error_indicator_brocast_img);

        }
        //播放点击监听
        holder.relativeClick.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                //刷新上次播放的条目
                if (oneVoicedetailsBean.buyFlag == 1 && nowPlayingPosition != -1) {
                    notifyItemChanged(nowPlayingPosition);
                }
                int type = -1;
                // A String switch compares with equals; any other label, such as the unbought one,
                // leaves type at -1, and only nowPlayingPosition changes.
                switch (getTextDes(holder.textDes)) {
                    case "点击播放":
                        type = 0;
                        break;
                    case "继续播放":
                        type = 1;
                        break;
                    case "正在播放":
                        type = 2;
                        break;
                    case "暂停播放":
                        type = 3;
                        break;
                }
                // Playback starts from the beginning for 0 (tap to play) and 1 (continue after
                // finishing or an error).
                if (type == 0 || type == 1) {
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    boolean isPlayer = false;
                    // isPlaying throws IllegalStateException on an invalid player, for example one
                    // released by the completion listener, whose field still points to it; a fresh
                    // player replaces it.
                    try {
                        isPlayer = mediaPlayer.isPlaying();
                    } catch (IllegalStateException ise) {
                        mediaPlayer = null;
                        mediaPlayer = new MediaPlayer();
                    }
                    // A player still sounding, possibly for another row, is stopped and replaced,
                    // because setDataSource needs a player in the idle state.
                    if (isPlayer == true) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        mediaPlayer = new MediaPlayer();

                    }
                    // The row shows playing before preparation finishes; if setup throws, the
                    // catch blocks switch it to finished (3) with the continue label.
                    oneVoicedetailsBean.mediaPlayerType = 1;
                    animStart(holder.imgBro, holder.textDes, 1);
                    try {
                        // setDataSource can throw IOException, which the generic Exception branch
                        // handles the same way.
                        mediaPlayer.setDataSource(detailsVoiceUrl(oneVoicedetailsBean.voiceSignUrl));
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        playVoice(holder, oneVoicedetailsBean);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        oneVoicedetailsBean.mediaPlayerType = 3;
                        animStop(holder.imgBro, holder.textDes);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        oneVoicedetailsBean.mediaPlayerType = 3;
                        animStop(holder.imgBro, holder.textDes);
                    }
                } else if (type == 2) {
                    // Saves the position for a later resume; when the player is null, only the
                    // styling changes.
                    if(mediaPlayer!=null){
                        currentpos=mediaPlayer.getCurrentPosition();
                        mediaPlayer.pause();
                    }
                    oneVoicedetailsBean.mediaPlayerType = 2;
                    animStart(holder.imgBro, holder.textDes, 2);
                } else if (type == 3) {
                    // Resumes from the saved currentpos. Type 4 makes later rebinds of this row
                    // show playing.
                    if(mediaPlayer!=null){
                        mediaPlayer.seekTo(currentpos);
                        mediaPlayer.start();
                    }
                    animStart(holder.imgBro, holder.textDes, 1);
                    oneVoicedetailsBean.mediaPlayerType = 4;

                }
                //添加刷新的当前播放的position

                nowPlayingPosition = position;
            }
        });
    }

    /**
     * 解密语音地址
     */
    private String detailsVoiceUrl(String voiceUrl) {
        // Returns the AesSignUtil-decrypted form of the stored URL and logs both the input and the
        // output.
        String fromSignString = voiceUrl;

        Logger.e("原来==="+fromSignString);
        String replaceEncodedString= AesSignUtil.decrypt(fromSignString);
        Logger.e("后来==="+replaceEncodedString);
        return replaceEncodedString;


    }

    /**
     * Needs mediaPlayer to have its data source set. Audio starts only when onPrepared fires,
     * while the row already shows playing.
     */
    private void playVoice(final MyViewHolder holder, final OneOrderDetailsBean oneVoicedetailsBean) {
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
                // Releases this player but leaves the field pointing at it; the next play click
                // detects this through the isPlaying exception.
                mp.release();
                animStop(holder.imgBro, holder.textDes);
                oneVoicedetailsBean.mediaPlayerType = 3;
                // Queued before clearing nowPlayingPosition. The rebind then sees -1 and draws the
                // finished row idle (点击播放), replacing the label animStop set.
                notifyItemChanged(nowPlayingPosition);
                nowPlayingPosition = -1;

            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtils.showToast("播放错误。");
                // Returning true marks the error as handled, so the completion listener is not
                // called for it; the player and the row are reset here.
                mp.reset();
                // Same row reset as on completion, but the player is reset rather than released,
                // so it can take a new data source.
                animStop(holder.imgBro, holder.textDes);
                oneVoicedetailsBean.mediaPlayerType = 3;
                notifyItemChanged(nowPlayingPosition);
                nowPlayingPosition = -1;
                return true;
            }
        });
    }
    private String  getTextDes(TextView tv){
        return tv.getText().toString();
    }

    /**
     * Callers pass the row's textDes label. The saved position is cleared so that the next play
     * starts at zero.
     */
    private void animStop(ImageView imgBro, TextView textTime) {
        imgBro.setImageResource(R.drawable.error_indicator_brocast_img);
        textTime.setText("继续播放");
        currentpos=0;
    }

    /**
     * Type 1 starts the frame animation, and the cast requires animator_brocast_img to be an
     * AnimationDrawable. Type 2 shows the pause icon. Any other type changes nothing.
     */
    private void animStart(ImageView imgBro, TextView textTime, int type) {
        if (type == 1) {
            imgBro.setImageResource(R.drawable.animator_brocast_img);
            ((AnimationDrawable) imgBro.getDrawable()).start();
            textTime.setText("正在播放");
        } else if (type == 2) {
            imgBro.setImageResource(R.drawable.error_indicator_pause_img);
            textTime.setText("暂停播放");
        }
    }

    /**
     * Same icons without touching the label; onBindViewHolder sets the label itself.
     */
    private void animStart(ImageView imgBro, int type) {
        if (type == 1) {
            imgBro.setImageResource(R.drawable.animator_brocast_img);
            ((AnimationDrawable) imgBro.getDrawable()).start();
        } else if (type == 2) {
            imgBro.setImageResource(R.drawable.error_indicator_pause_img);
        }
    }

    /**
     * Activity被销毁时的方法调用，释放资源
     */

    public void DestoryMediaPlayer() {
        // stop can throw for a player in an invalid state; catching it lets release still run, and
        // nulling the field makes later calls see no player.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /*
  音频暂停
   */
    public void OnPauseMediaPlayer() {
        // If pausing throws, for example on a player released at completion, a new idle player
        // replaces it and no position is saved.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
                currentpos = mediaPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
            }

            // The recorded row is marked paused (2), so its rebind shows 暂停播放 and a later click
            // resumes it.
            if (nowPlayingPosition != -1) {
                daoneVoicedetailsBean.get(nowPlayingPosition).mediaPlayerType = 2;
                notifyItemChanged(nowPlayingPosition);
            }

        }
    }

    @Override
    public int getItemCount() {
        return daoneVoicedetailsBean.size();
    }



    /**
     * The fields are filled by ButterKnife.bind in the constructor through the row binder.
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

}
