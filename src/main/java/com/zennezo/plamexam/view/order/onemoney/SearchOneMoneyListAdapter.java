/*
 * Drives a RecyclerView of search results that mixes two row kinds, chosen per item by modelType:
 * audio case rows and video lesson rows. Audio rows play a voice clip through one shared
 * MediaPlayer, and video rows open a detail screen. Playback state lives in three adapter fields
 * (the player, nowPlayingPosition and currentpos) plus each item's mediaPlayerType.
 * onBindViewHolder redraws a row from this state, and a tap reads the row's label text back to
 * decide whether to start, pause or resume. Unpaid rows hand off to the OnPayClick listener, which
 * can open a payment dialog through showDialog and get the chosen pay type back.
 */
package com.zennezo.plamexam.view.order.onemoney;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.SearchVideoAndVoiceBean;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.util.AesSignUtil;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;

import java.util.List;

public class SearchOneMoneyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Backing list, kept by reference as passed in; getDaoneVoicedetailsBean returns this same
     * list, and adapter positions index into it directly.
     */
    private List<SearchVideoAndVoiceBean> daoneVoicedetailsBean;
    private OnPayClick onPayClick;
    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static int CONTENT_TYPE_VOICE =1;
    private static int CONTENT_TYPE_VIDEO = 2;

    /**
     * One player shared by all audio rows. It is created lazily on a tap and set to null by
     * DestoryMediaPlayer, so each use checks it for null first.
     */
    private MediaPlayer mediaPlayer;
    /**
     * -1 means no row is current. Otherwise this is the adapter position whose item's
     * mediaPlayerType the bind step draws.
     */
    private  int nowPlayingPosition = -1;//正在播放的对象
    /**
     * Playback offset in milliseconds, saved on pause and passed to seekTo on resume; animStop
     * sets it back to 0.
     */
    private  int currentpos = 0 ;//音频当前进度
    /**
     * Pay type sent to payClickListener: 2 when cbWeixin is chosen, 1 when cbZhifubao is; starts
     * at 2.
     */
    private  int payType = 2;

    /**
     * Latest payment dialog. Each showDialog call replaces it, and hideDialog acts only on this
     * one.
     */
    private CouponDialog couponDialog;
    public SearchOneMoneyListAdapter(Context context, List<SearchVideoAndVoiceBean> daoneVoicedetailsBean) {
        this.mContext = context;
        this.daoneVoicedetailsBean = daoneVoicedetailsBean;
    }

    public void setOnPayClick(OnPayClick onPayClick) {
        this.onPayClick = onPayClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Only modelType "10000" gives the audio layout; any other value gives the video layout.
        if (daoneVoicedetailsBean.get(position).modelType.equals("10000")){
            //显示音频布局
            return CONTENT_TYPE_VOICE;
        }else {
            //显示视频布局
            return CONTENT_TYPE_VIDEO;
        }
    }

    public List<SearchVideoAndVoiceBean> getDaoneVoicedetailsBean() {
        return daoneVoicedetailsBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View inflate;
        // Only type 2 gets the lesson layout; any other value falls through to the audio case
        // layout and MyViewHolder.
        if (viewType == CONTENT_TYPE_VIDEO){
            //健康讲堂
             inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_lesson_layout,
                    parent, false);
             holder = new MyViewHolder1(inflate);
        }else {
            //真人案例
             inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.diver_one_money_list_item_layout,
                    parent, false);
             holder = new MyViewHolder(inflate);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SearchVideoAndVoiceBean oneVoicedetailsBean = daoneVoicedetailsBean.get(position);

        // Branches on the holder's type; it comes from getItemViewType for this position, so it
        // agrees with the item.
        if (holder.getItemViewType() == CONTENT_TYPE_VOICE){
            //显示案例
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            if (!TextUtils.isEmpty(oneVoicedetailsBean.paperWork)) {
                // Strips any prefix already in the text before adding one, so it appears only
                // once: "【案例】头痛" and "头痛" both become "【案例】头痛".
                String casedec = "【案例】" + oneVoicedetailsBean.paperWork.replace("【案例】", "");
                myViewHolder.doctorContent.setText(casedec);
            }
            // 录音时间
            myViewHolder.textTime.setText(DateUtil.stringForTime(oneVoicedetailsBean.voiceTime, "%02d\'%02d\'\'"));//"00'06''"
            myViewHolder.textFreeConsule.setText(String.format("已有%s人购买听过",oneVoicedetailsBean.listenNum));
            // Only the row at nowPlayingPosition shows player state, with its label and icon taken
            // from the item's mediaPlayerType.
            if (nowPlayingPosition == position){
                switch (oneVoicedetailsBean.mediaPlayerType) {
                    case 1://播放
                        myViewHolder.textDes.setText("正在播放");
                        animStart(myViewHolder.imgBro,1);
                        break;
                    case 2://暂停
                        myViewHolder.textDes.setText("暂停播放");
                        animStart(myViewHolder.imgBro,2);

                        break;
                    case 3://结束
                        // A finished clip reads 继续播放. The click handler treats that like 点击播放 and
                        // plays from the start.
                        myViewHolder.textDes.setText("继续播放");
                        animStart(myViewHolder.imgBro,2);
                        break;
                    case 4://暂停后继续

                        myViewHolder.textDes.setText("正在播放");
                        animStart(myViewHolder.imgBro,1);
                        break;
                }

            }else {
                // Rows that are not current show the static icon with either a price prompt
                // (buyFlag 0) or 点击播放. Taps on unpaid rows go to the order branch, not the label
                // switch.
                if (oneVoicedetailsBean.buyFlag == 0) {
                    myViewHolder.textDes.setText("支付" + UIHelper.getFormatPrice(oneVoicedetailsBean.productPrice) + "元听医生解析");
                }else {
                    myViewHolder.textDes.setText("点击播放");

                }
                myViewHolder.imgBro.setImageResource(R.drawable.error_indicator_brocast_img);

            }

            // The row's label text doubles as its playback state: the handler reads it back with
            // getTextDes to decide what a tap does.
            myViewHolder.relativeClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only buyFlag 1 plays; any other value is treated as unpaid.
                    if (oneVoicedetailsBean.buyFlag == 1){
                        //已购买
                        if (nowPlayingPosition != -1){
                            // A tap on a different row first destroys the shared player, and then
                            // both rows are rebound. notifyItemChanged only schedules the rebind,
                            // so the switch below still sees this holder's old label.
                            if (position != nowPlayingPosition){//非同一项
                                DestoryMediaPlayer();

                            }
                            notifyItemChanged(nowPlayingPosition);
                            notifyItemChanged(position);

                        }
                        switch (getTextDes(myViewHolder.textDes)){
                            case "点击播放":
                            case "继续播放":
                                // Starting fresh needs a player in its idle state before
                                // setDataSource. A player that is still playing is therefore
                                // stopped, released and replaced.
                                if (mediaPlayer == null) {
                                    mediaPlayer = new MediaPlayer();
                                }
                                boolean isPlayState  = false ;
                                // isPlaying throws IllegalStateException when the player's state
                                // does not allow the call, for example after release; the catch
                                // starts over with a new player.
                                try {
                                     isPlayState  = mediaPlayer.isPlaying();

                                }catch (IllegalStateException e){
                                    mediaPlayer = null;
                                    mediaPlayer = new MediaPlayer();
                                }
                                if (isPlayState) {
                                    mediaPlayer.stop();
                                    mediaPlayer.release();
                                    mediaPlayer = null;
                                    mediaPlayer =new MediaPlayer();
                                }
                                //播放语音
                                oneVoicedetailsBean.mediaPlayerType = 1;
                                // The row is marked playing before the source is set; the
                                // exceptions below reset the player and mark the row finished.
                                animStart(myViewHolder.imgBro, myViewHolder.textDes, 1);
                                try {
                                    // The source is detailsSignVoiceUrl applied to voiceSignUrl.
                                    // playVoice then prepares asynchronously and starts once
                                    // ready.
                                    mediaPlayer.setDataSource(detailsSignVoiceUrl(oneVoicedetailsBean.voiceSignUrl));
                                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                    playVoice(myViewHolder, oneVoicedetailsBean);
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    mediaPlayer.reset();
                                    oneVoicedetailsBean.mediaPlayerType = 3;
                                    animStop(myViewHolder.imgBro, myViewHolder.textDes);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mediaPlayer.reset();
                                    oneVoicedetailsBean.mediaPlayerType = 3;
                                    animStop(myViewHolder.imgBro, myViewHolder.textDes);
                                }

                                break;
                            // Pause reads the offset before pausing, so resume can seek back to
                            // it. The item is marked 2, so a rebind shows 暂停播放.
                            case "正在播放":
                                if (mediaPlayer != null) {
                                    //暂停播放
                                    currentpos = mediaPlayer.getCurrentPosition();
                                    mediaPlayer.pause();
                                }
                                oneVoicedetailsBean.mediaPlayerType = 2;
                                animStart(myViewHolder.imgBro, myViewHolder.textDes, 2);
                                break;
                            // Resume seeks to the saved offset and marks the item 4, which the
                            // bind step draws the same as 1.
                            case "暂停播放":
                                if (mediaPlayer != null) {
                                    //继续播放
                                    mediaPlayer.seekTo(currentpos);
                                    mediaPlayer.start();
                                }oneVoicedetailsBean.mediaPlayerType = 4;
                                animStart(myViewHolder.imgBro, myViewHolder.textDes,1);
                                break;


                        }
                        // Set after the switch, so the tapped row becomes current for the next
                        // bind and for the completion and error listeners.
                        nowPlayingPosition = position;
                    }else {
                        //创建订单 未支付
                        if (mediaPlayer != null){
                            // Unpaid tap: any clip in the player is paused first, and the current
                            // row is marked 2 and rebound. The host is then asked to create an
                            // order for this position.
                            try{
                                currentpos = mediaPlayer.getCurrentPosition();
                                mediaPlayer.pause();
                            }catch (IllegalStateException e){
                                mediaPlayer = null;
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.pause();
                            }

                            if (nowPlayingPosition != -1){
                                daoneVoicedetailsBean.get(nowPlayingPosition).mediaPlayerType = 2;
                                notifyItemChanged(nowPlayingPosition);
                            }
                        }
                        if (onPayClick !=null){
                            onPayClick.onCreateOrderClick(position);
                        }
                    }
                }
            });
        }else {
            //显示视频
            final MyViewHolder1 myViewHolder = (MyViewHolder1) holder;
            // Video rows: the cover, counts and topic are set on every bind. The topic and price
            // views are shown or hidden in both branches, so a recycled holder drops the state of
            // its previous item.
            ImageLoadUtils.getInstance().display(oneVoicedetailsBean.coverPhoto, myViewHolder.healthLessonImg);//图片
            myViewHolder.textRedCount.setText("收藏 " + oneVoicedetailsBean.collectionNum + "    阅读 " + oneVoicedetailsBean.readNum);
            if (oneVoicedetailsBean.topicInfo != null) {
                //有话题信息 就显示
                myViewHolder.textTitle.setText(oneVoicedetailsBean.topicInfo.topicName);
                ImageLoadUtils.getInstance().display(oneVoicedetailsBean.topicInfo.topicPicture, myViewHolder.topicImg);
                myViewHolder.textTitle.setVisibility(View.VISIBLE);
                myViewHolder.topicImg.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.textTitle.setVisibility(View.GONE);
                myViewHolder.topicImg.setVisibility(View.GONE);
            }
            // Type 3 shows the price block: sale price, struck-through origin price and category.
            if (oneVoicedetailsBean.type == 3) {
                myViewHolder.linearPrice.setVisibility(View.VISIBLE);
                myViewHolder.textPrice.setVisibility(View.VISIBLE);
                myViewHolder.textFreePrice.setVisibility(View.GONE);
                myViewHolder.textPrice.setText(String.format("￥%s", UIHelper.getFormatPrice(oneVoicedetailsBean.productPrice)));
                TextPaint paint = myViewHolder.textOldPrice.getPaint();
                // 中划线
                paint.setAntiAlias(true);// 抗锯齿
                // ORs the strike-through flag into the existing paint flags rather than replacing
                // them.
                paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                myViewHolder.textOldPrice.setText(String.format("￥%s", UIHelper.getFormatPrice(oneVoicedetailsBean.originPrice)));//原价
                myViewHolder.textType.setVisibility(View.VISIBLE);
                myViewHolder.textType.setText(oneVoicedetailsBean.category);
                // Compares the formatted price text, so a productPrice that UIHelper formats as
                // "0" swaps the price for the free label.
                if ("0".equals(UIHelper.getFormatPrice(oneVoicedetailsBean.productPrice))) {//价格为0时显示免费
                    myViewHolder.textFreePrice.setVisibility(View.VISIBLE);
                    myViewHolder.textPrice.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.linearPrice.setVisibility(View.GONE);
                myViewHolder.textType.setVisibility(View.GONE);
            }

            // The header spacer shows only above the first row.
            if (position ==0){
                myViewHolder.viewHead.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.viewHead.setVisibility(View.GONE);
            }
            // This cast needs relativeLayout's parent in the lesson layout to be a LinearLayout.
            // The top margin is 15 dp, converted to pixels by DisplayUtil.
            LinearLayout.LayoutParams relative = (LinearLayout.LayoutParams) myViewHolder.relativeLayout.getLayoutParams();
            relative.setMargins(0, DisplayUtil.dip2px(15), 0, 0);
            myViewHolder.relativeLayout.setLayoutParams(relative);
            myViewHolder.shouyeLinearClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the video detail screen with the item's contentId under the VIDEO_ID
                    // extra.
                    mContext.startActivity(new Intent(mContext, InformationVideoDetailActivity.class)
                            .putExtra("VIDEO_ID", oneVoicedetailsBean.contentId));
                }
            });
        }

    }


    /**
     * Returns AesSignUtil.decrypt of the stored voiceSignUrl; the result becomes the player's data
     * source.
     */
    private String detailsSignVoiceUrl(String url) {// 解密签名音频地址
        return AesSignUtil.decrypt(url);
    }

    /**
     * Wires the shared player for one tapped row. It prepares asynchronously and starts once
     * ready; on completion or error it resets that row to state 3 and clears nowPlayingPosition.
     */
    private void playVoice(final MyViewHolder holder, final SearchVideoAndVoiceBean oneVoicedetailsBean) {

        mediaPlayer.prepareAsync();//异步准备，准备完成后开始播放
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();



            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                // The holder may now show a different position after recycling. Its views are
                // reset only if it still shows the current row; otherwise only the saved offset is
                // cleared.
                if (holder.getAdapterPosition() == nowPlayingPosition) {
                    animStop(holder.imgBro, holder.textDes);
                } else {
                    currentpos = 0 ;
                }
                oneVoicedetailsBean.mediaPlayerType = 3;
                // The row is rebound before nowPlayingPosition goes back to -1, so the refresh
                // targets the row that was playing.
                notifyItemChanged(nowPlayingPosition);
                nowPlayingPosition = -1;
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {

                ToastUtils.showToast("播放错误。");

                // Returning true marks the error handled, so the completion listener is not
                // called; the player and the row are reset here.
                mediaPlayer.reset();
                animStop(holder.imgBro, holder.textDes);
                oneVoicedetailsBean.mediaPlayerType = 3;
                notifyItemChanged(nowPlayingPosition);
                nowPlayingPosition = -1;
                return true;
            }

        });
    }

    /**
     * Label text that the click handler reads as the row's playback state.
     */
    private String getTextDes(TextView v){
        return v.getText().toString();
    }

    /**
     * Shows the static icon and 继续播放 and zeroes currentpos, so the next tap plays from the start.
     */
    private void animStop(ImageView animImg, TextView textView) {
        animImg.setImageResource(R.drawable.error_indicator_brocast_img);
        textView.setText("继续播放");
        currentpos = 0 ;
    }

    /**
     * Mode 1 shows and starts the frame animation with 正在播放; mode 2 shows the pause icon with
     * 暂停播放; other modes change nothing. The cast requires animator_brocast_img to be an
     * AnimationDrawable.
     */
    private void animStart(ImageView animImg, TextView textView, int anim) {
        if (anim == 1) {
            animImg.setImageResource(R.drawable.animator_brocast_img);
            ((AnimationDrawable) animImg.getDrawable()).start();
            textView.setText("正在播放");
        } else if (anim == 2) {
            animImg.setImageResource(R.drawable.error_indicator_pause_img);
            textView.setText("暂停播放");
        }
    }

    /**
     * Same icons as the three-argument form, without touching the label; used by the bind step,
     * which sets the label itself.
     */
    private void animStart(ImageView animImg, int anim) {
        if (anim == 1) {
            animImg.setImageResource(R.drawable.animator_brocast_img);
            ((AnimationDrawable) animImg.getDrawable()).start();
        } else if (anim == 2) {
            animImg.setImageResource(R.drawable.error_indicator_pause_img);
        }
    }

    /**
     * Lets the host free the player. stop can throw in some player states, so it is caught and
     * release still runs. The field is then nulled, so the next play creates a new player.
     */
    public void DestoryMediaPlayer(){
        if (mediaPlayer!=null){
            try {
                mediaPlayer.stop();

            }catch (IllegalStateException e){
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Lets the host pause playback. It saves the offset and marks the current row 2, so after
     * rebinding the row reads 暂停播放 and the next tap seeks back to currentpos and resumes.
     */
    public void OnPauseMediaPlayer(){
        if (mediaPlayer != null){
            try{
                mediaPlayer.pause();
                currentpos = mediaPlayer.getCurrentPosition();
            }catch (IllegalStateException e){
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
            }

            if (nowPlayingPosition != -1){
                daoneVoicedetailsBean.get(nowPlayingPosition).mediaPlayerType = 2;
                notifyItemChanged(nowPlayingPosition);
            }
        }
    }

    /**
     * Dismisses only the most recent dialog, and only while it is showing.
     */
    public void hideDialog() {
        if(couponDialog != null && couponDialog.isShowing()){
            couponDialog.dismiss();
        }
    }

    /**
     * Builds and shows a new payment dialog for list position pos on each call.
     */
    public void showDialog(int position) {

        showBootomDialog(position);

    }
    /**
     * The two check boxes act as a pair: checking one unchecks the other and sets payType, 2 for
     * cbWeixin and 1 for cbZhifubao.
     */
    private void showBootomDialog(final int pos) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.paybotom_typedialog_layout, null);
        couponDialog = new CouponDialog(mContext,view);
        final CheckBox cbWeixin= (CheckBox) view.findViewById(R.id.cb_weixin);
        final CheckBox cbZhifubao= (CheckBox) view.findViewById(R.id.cb_zhifubao);
        final LinearLayout linearZhifubao=(LinearLayout)view.findViewById(R.id.linear_zhifubao);
        final LinearLayout linearWeixin= (LinearLayout) view.findViewById(R.id.linear_weixin);
        TextView textPay=(TextView)view.findViewById(R.id.text_pay);
        textPay.setText("支付￥"+UIHelper.getFormatPrice(daoneVoicedetailsBean.get(pos).productPrice));
        cbWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbWeixin.isChecked()){
                    payType = 2;
                    cbZhifubao.setChecked(false);
                }
            }
        });
        cbZhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbZhifubao.isChecked()){
                    payType = 1;
                    cbWeixin.setChecked(false);
                }
            }
        });
        // payType is recomputed from cbWeixin at pay time: checked gives 2, and anything else
        // gives 1, even when neither box is checked. Nothing is sent without a listener.
        textPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayClick !=null){
                    if (cbWeixin.isChecked()){
                        payType = 2;
                    }else {
                        payType = 1;
                    }
                    onPayClick.payClickListener(payType,pos);
                }
            }
        });
        // Tapping a row acts only when the other box is checked. Checking this box fires its own
        // listener, which clears the other box.
        linearWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cbZhifubao.isChecked()){
                    cbWeixin.setChecked(true);
                    payType = 2;
                }
            }
        });
        linearZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cbWeixin.isChecked()){
                    cbZhifubao.setChecked(true);
                    payType = 1;
                }
            }
        });
        couponDialog.show();

    }

    @Override
    public int getItemCount() {
        return daoneVoicedetailsBean.size();
    }

    /**
     * Adds one to listenNum and rebinds the row, so the purchase count label shows the new number.
     */
    public void AddreadNumberCount(int pos) {
        daoneVoicedetailsBean.get(pos).listenNum += 1;
        notifyItemChanged(pos);
    }

    /**
     * Host callbacks: payClickListener comes from the dialog's pay button with payType and list
     * position; onCreateOrderClick comes from a tap on an unpaid audio row.
     */
    public interface OnPayClick {
        void payClickListener(int payType, int potion);

        void onCreateOrderClick(int position);
    }

    /**
     * Audio case row holder; ButterKnife.bind in the constructor fills these fields through its
     * ViewBinder.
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
      * Video lesson row holder, bound the same way as MyViewHolder.
      */
     static class MyViewHolder1 extends RecyclerView.ViewHolder {
        @Bind(R.id.health_lesson_img)
        SimpleDraweeView healthLessonImg;
         @Bind(R.id.img_pause)
         ImageView imgPause;//视频播放按钮
         @Bind(R.id.text_type)
         TextView textType; //课程
         @Bind(R.id.relative_layout)
         RelativeLayout relativeLayout;
         @Bind(R.id.text_price)
         TextView textPrice;
         @Bind(R.id.text_free_price)
         TextView textFreePrice;
         @Bind(R.id.text_old_price)
         TextView textOldPrice;
         @Bind(R.id.linear_price)
         LinearLayout linearPrice;
         @Bind(R.id.topic_img)
         SimpleDraweeView topicImg;
         @Bind(R.id.text_title)
         TextView textTitle;
         @Bind(R.id.text_red_count)
         TextView textRedCount;
         @Bind(R.id.view_xian)
         View viewXian;//分割线
         @Bind(R.id.shouye_linear_click)
         LinearLayout shouyeLinearClick;
         @Bind(R.id.view_head)
         View viewHead;

        public MyViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
