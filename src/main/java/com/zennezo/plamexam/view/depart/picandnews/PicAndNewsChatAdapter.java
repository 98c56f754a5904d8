/*
 * Renders a consultation chat as a list and picks one of four row layouts for each message. The
 * choice depends on who sent it (sendFlag 1 for the reply side, which shows the doctor logo; 2 for
 * the asker side, which shows the signed-in user's image) and on msgType. The constructor
 * registers four delegates whose isForViewType checks decide which one binds an item, and each
 * convert then sets text, images and visibilities. Text rows pass through getEmoji, image rows
 * open PhotoPreviewActivity on tap, and evaluation prompts report their position through an
 * EvaluateClickLister set by the host. New messages are appended one at a time with addReply.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PicAndNewsConsuleBean;
import com.zennezo.plamexam.common.FlowLayout;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.MultiTypeAdapter;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ItemViewDelegate;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ViewHolder;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.consult.PhotoPreviewActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PicAndNewsChatAdapter extends MultiTypeAdapter<PicAndNewsConsuleBean.ListBean> {

    private final static int TYPE_ANSWER = 1;
    private final static int TYPE_ASKER = 2;

    private final int TYPE_ANSWER_TEXT = 1;
    private final int TYPE_ANSWER_TEXT_MINE = 10;

    private final int TYPE_ANSWER_IMGE = 2;
    private final int TYPE_ANSWER_IMGE_MINE = 11;

    private final int TYPE_ANSWER_EVALUATE = 3;
    private final int TYPE_ANSWER_EVALUATE_OLDER = 4;
    private final int TYPE_ANSWER_TEXT_INFORM = 12;



    private final int TYPE_ASKER_TEXT = 1;
    private final int TYPE_ASKER_TEXT_MINE = 10;

    private final int TYPE_ASKER_IMGE = 2;
    private final int TYPE_ASKER_IMGE_MINE= 11;

    /**
     * Used to resolve colors, inflate thumbnails and start PhotoPreviewActivity from click
     * handlers.
     */
    private Context mContext;
    /**
     * Only its commonInfo.docLogo is read, as the avatar on every reply-side row.
     */
    private PicAndNewsConsuleBean picAndNewsConsuleBean;
    /**
     * Stays null until setEvaluateClickLister is called, and taps on evaluation prompts are
     * ignored until then because both click handlers check for null.
     */
    private EvaluateClickLister evaluateClickLister;

    /**
     * Callback for taps on the evaluation prompt rows (msgType 3 and 4). It receives the position
     * that was passed to convert when the row was bound.
     */
    public interface EvaluateClickLister{
        void OnEvaluateClickLister(int position);
    }

    public void setEvaluateClickLister(EvaluateClickLister evaluateClickLister) {
        this.evaluateClickLister = evaluateClickLister;
    }

    /**
     * Registers the four row delegates. Their isForViewType checks never overlap for any pair of
     * sendFlag and msgType, so at most one delegate claims a given item.
     */
    public PicAndNewsChatAdapter(PicAndNewsConsuleBean picAndNewsConsuleBean, List<PicAndNewsConsuleBean.ListBean> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        this.picAndNewsConsuleBean = picAndNewsConsuleBean;

        addItemViewDelegate(0, new ReplyTextDelegate());
        addItemViewDelegate(1, new ReplyImageDelegate());


        addItemViewDelegate(2, new QuestionTextDelegate());
        addItemViewDelegate(3, new QuestionImageDelegate());

    }

    /**
     * Appends one message to the list the adapter reads and notifies only the new last position,
     * so existing rows are not rebound. For example, with 5 items the new one lands at index 5.
     */
    public void addReply(PicAndNewsConsuleBean.ListBean consuleBean) {
        getDatas().add(consuleBean);
        notifyItemInserted(getDatas().size() - 1);
    }

    /**
     * Doctor-side text row shared by plain text (1, 10), notices (12) and the two evaluation
     * prompts (3, 4). All of them use one layout and differ only in which child views are visible.
     */
    private  class ReplyTextDelegate implements ItemViewDelegate<PicAndNewsConsuleBean.ListBean> {

        @Override
        public boolean isForViewType(PicAndNewsConsuleBean.ListBean item, int position) {
            return item.sendFlag == 1 && (item.msgType == 1||item.msgType ==12||item.msgType==3||item.msgType==4||item.msgType==10);
        }

        @Override
        public void convert(ViewHolder holder, PicAndNewsConsuleBean.ListBean data, int position) {
            holder.setText(R.id.tv_time, data.getDate());

            RelativeLayout relativeLayout = (RelativeLayout)holder.getAdapterView(R.id.relative_text);
            TextView txtServerRemain =holder.getAdapterView(R.id.text_nowork_time);
            TextView txtServerRemain1 = holder.getAdapterView(R.id.text_nowork_time1);
            TextView tvContent = holder.getAdapterView(R.id.text);
            TextView tvTime= holder.getAdapterView(R.id.tv_time);
            LinearLayout linearServiceClose = holder.getAdapterView(R.id.linear_service_close);
            SimpleDraweeView imageViewDoctor = holder.getAdapterView(R.id.img_answer);
            // The avatar is always the doctor logo from the consultation bean, never an image
            // taken from the message.
            holder.displayImageFitXY(R.id.img_answer,picAndNewsConsuleBean.commonInfo.docLogo);
            imageViewDoctor.setVisibility(View.VISIBLE);
            // Each case sets the visibility of every child view, because a recycled row keeps the
            // state of the message it showed before. For example, a row reused from a type 12
            // notice would otherwise keep the text bubble hidden for a plain text message.
            switch (data.msgType){
                case 1:
                case 10:
                    holder.setText(R.id.text,getEmoji(mContext,data.sendMsg));
                    txtServerRemain.setVisibility(View.GONE);
                    txtServerRemain1.setVisibility(View.GONE);
                    tvContent.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    linearServiceClose.setVisibility(View.GONE);

                    break;
                // A notice shows only the left-aligned white 12sp line and hides the bubble; the
                // time stays visible.
                case 12: // 通知消息

                    holder.setText(R.id.text_nowork_time,data.sendMsg);
                    txtServerRemain.setVisibility(View.VISIBLE);
                    txtServerRemain.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
                    txtServerRemain1.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    tvTime.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                    linearServiceClose.setVisibility(View.GONE);
                    txtServerRemain.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    txtServerRemain.setTextSize(12f);

                    break;
                case 3: // 如问题已解决 弹出评价
                    holder.setText(R.id.text_nowork_time1,"如问题已解决，请评价");
                    txtServerRemain.setVisibility(View.GONE);
                    txtServerRemain1.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.GONE);
                    tvTime.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                    linearServiceClose.setVisibility(View.GONE);
                    txtServerRemain1.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    txtServerRemain1.setTextSize(12f);

                    // The tap reports the position given to this bind. addReply only inserts at
                    // the end, so earlier rows keep their positions.
                    txtServerRemain1.setOnClickListener(v->{
                        if (evaluateClickLister!=null){
                            evaluateClickLister.OnEvaluateClickLister(position);
                        }
                    });

                    break;

                // Uses the same views and tap handling as case 3, and only the prompt text
                // differs. The callback alone therefore does not say which prompt was tapped; the
                // item at that position does.
                case 4: // 解决了，展示评价
                    holder.setText(R.id.text_nowork_time1,"查看评价");
                    txtServerRemain.setVisibility(View.GONE);
                    txtServerRemain1.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.GONE);
                    tvTime.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                    linearServiceClose.setVisibility(View.GONE);
                    txtServerRemain1.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    txtServerRemain1.setTextSize(12f);

                    txtServerRemain1.setOnClickListener(v->{
                        if (evaluateClickLister!=null){
                            evaluateClickLister.OnEvaluateClickLister(position);
                        }
                    });

                    break;
                 // This branch is not reached through this delegate's own filter, which admits
                 // only types 1, 3, 4, 10 and 12. It writes a fixed prompt into the text view and
                 // leaves the visibilities as they were.
                 default:
                     holder.setText(R.id.text,"新的消息类型，升级应用后方可查看");
                     break;
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_answer_txt;
        }

    }



    /**
     * Doctor-side image row for types 2 and 11, where sendMsg is treated as a single image URL.
     */
    private  class ReplyImageDelegate implements ItemViewDelegate<PicAndNewsConsuleBean.ListBean> {

        @Override
        public boolean isForViewType(PicAndNewsConsuleBean.ListBean item, int position) {
            return item.sendFlag == 1 && (item.msgType == 2||item.msgType ==11);
        }

        @Override
        public void convert(ViewHolder holder, PicAndNewsConsuleBean.ListBean data, int position) {
            // Cases 1, 3 and the default bind nothing, since isForViewType lets only 2 and 11
            // through.
            switch (data.msgType){
                case 2:
                case 11:
                    holder.setText(R.id.tv_time, data.getDate());
                    SimpleDraweeView imageViewDoctor = holder.getAdapterView(R.id.img_answer);
                    holder.displayImageFitXY(R.id.img_answer,picAndNewsConsuleBean.commonInfo.docLogo);
                    imageViewDoctor.setVisibility(View.VISIBLE);
                    holder.displayImageFitXY(R.id.image, data.sendMsg);
                    ((SimpleDraweeView)holder.getAdapterView(R.id.image)).setOnClickListener(v->{
                        mContext.startActivity(new Intent(mContext,PhotoPreviewActivity.class)
                                .putExtra(PhotoPreviewActivity.EXTRA_URL_LIST,data.sendMsg));
                    });
                    break;
                case 1:
                case 3:
                    break;
                default:
                    break;
            }

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_answer_image;
        }

    }


    /**
     * Asker-side text row for types 1 and 10, which shows either decoded text or an animated
     * image.
     */
    private class QuestionTextDelegate implements ItemViewDelegate<PicAndNewsConsuleBean.ListBean> {

        @Override
        public boolean isForViewType(PicAndNewsConsuleBean.ListBean item, int position) {
            return item.sendFlag == 2 && (item.msgType == 1 ||item.msgType == 10);
        }

        @Override
        public void convert(ViewHolder holder, PicAndNewsConsuleBean.ListBean data, int position) {
            switch (data.msgType){
                case 1:
                case 10:
                    holder.setText(R.id.tv_time, data.getDate());
                    SimpleDraweeView imageViewAsk = holder.getAdapterView(R.id.img_asker);
                    SimpleDraweeView gifImageView = holder.getAdapterView(R.id.image_gif);
                    TextView textView = holder.getAdapterView(R.id.tv_content);
                    imageViewAsk.setVisibility(View.VISIBLE);
                    // The avatar comes from the signed-in user's profile, not from the message.
                    holder.displayImageFitXY(R.id.img_asker,UserManager.getInstance().getUserInfo().imageSrc);
                    if(!data.sendMsg.trim().matches("https?://\\S+")
                            ||data.sendMsg.contains("查看表情")){
                        textView.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.GONE);
                        textView.setText(getEmoji(mContext,data.sendMsg));
                    }else{ // 是表情
                        textView.setVisibility(View.GONE);
                        gifImageView.setVisibility(View.VISIBLE);
                        Uri uri = Uri.parse(data.sendMsg.trim());
                        // The auto-play controller makes animated images start once loaded. The
                        // URI uses the trimmed text, matching the check above.
                        DraweeController controller = Fresco.newDraweeControllerBuilder()
                                .setUri(uri)
                                .setAutoPlayAnimations(true) // 设置加载图片完成后是否直接进行播放
                                .build();
                        gifImageView.setController(controller);
                    }

                    break;
                case 3:
                    break;
                default:
                    break;
            }

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_asker_text;
        }

    }


    /**
     * Asker-side image row: sendMsg holds one or more comma-separated URLs, laid out as thumbnails
     * in a FlowLayout.
     */
    private class QuestionImageDelegate implements ItemViewDelegate<PicAndNewsConsuleBean.ListBean> {

        @Override
        public boolean isForViewType(PicAndNewsConsuleBean.ListBean item, int position) {
            return item.sendFlag == 2 && (item.msgType == 2 ||item.msgType == 11);
        }

        @Override
        public void convert(ViewHolder holder, PicAndNewsConsuleBean.ListBean data, int position) {
            holder.setText(R.id.tv_time, data.getDate());
            SimpleDraweeView imageViewAsk = holder.getAdapterView(R.id.img_asker);
            imageViewAsk.setVisibility(View.VISIBLE);
            holder.displayImageFitXY(R.id.img_asker,UserManager.getInstance().getUserInfo().imageSrc);

            if (!TextUtils.isEmpty(data.sendMsg)){
                // split drops trailing empty strings, so "a,b," yields two URLs, while "a,,b"
                // yields three with an empty middle one.
                final String[] urls = data.sendMsg.split(",");
                FlowLayout flowLayout = holder.getAdapterView(R.id.flowlayout_imgs);
                // Clearing first matters because the holder is recycled. Without it, thumbnails
                // from an earlier message would remain alongside the new ones.
                flowLayout.removeAllViews();
                for (int i = 0; i < urls.length; i++) {
                    // A final copy of the loop index, so the click lambda can capture which
                    // thumbnail was tapped.
                    final int index=i;
                    SimpleDraweeView draweeView = (SimpleDraweeView) LayoutInflater.from(mContext).inflate(R.layout.item_consult_right_photo, flowLayout, false);
                    ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
                    // Thumbnail size depends on the count: one image gets 120dp, two get 90dp,
                    // three get 60dp, and four or more get 90dp squares.
                    switch (urls.length) {
                        case 1:
                            layoutParams.width = DisplayUtil.dip2px( 120);
                            layoutParams.height = DisplayUtil.dip2px(120);
                            break;
                        case 2:
                            layoutParams.width = DisplayUtil.dip2px(90);
                            layoutParams.height = DisplayUtil.dip2px(90);
                            break;
                        case 3:
                            layoutParams.width = DisplayUtil.dip2px(60);
                            layoutParams.height = DisplayUtil.dip2px(60);
                            break;
                        default:
                            layoutParams.width = DisplayUtil.dip2px(90);
                            layoutParams.height = DisplayUtil.dip2px(90);
                            break;
                    }
                    draweeView.setLayoutParams(layoutParams);
                    // Thumbnails load each URL with the fixed suffix appended, while the preview
                    // list built on tap uses the URLs without it.
                    final Uri uri = Uri.parse(urls[i] + "!short200");
                    ImageLoadUtils.getInstance().display(uri, draweeView);
                    draweeView.setOnClickListener(v -> {
                       // Rebuilds the comma-joined list and drops the trailing comma; for example,
                       // urls {a, b} give "a,b," and then "a,b". The tapped index goes along as
                       // the pager position.
                       final StringBuilder builder = new StringBuilder();
                       for (String item:urls){
                           builder.append(item);
                           builder.append(",");
                       }
                        mContext.startActivity(new Intent(mContext, PhotoPreviewActivity.class)
                                .putExtra(PhotoPreviewActivity.EXTRA_URL_LIST, builder.substring(0,builder.length()-1))
                                .putExtra(PhotoPreviewActivity.EXTRA_PAGER_INDEX, index));
                    });
                    flowLayout.addView(draweeView);
                }
            }

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_asker_image;
        }

    }

    /**
     * Replaces every {hex} token with the single char of that code; for example, "hi{263a}"
     * becomes "hi" followed by U+263A. The matcher scans the original string while message is
     * rebuilt, and replace swaps all copies of a token at once, so later repeats are already gone.
     * A token that is not valid hex, such as "{zz}" or "{}", is logged and left as it is. Null or
     * empty input gives a single space, not an empty string.
     */
    private static String getEmoji(Context context,String message){
        if(TextUtils.isEmpty(message))
            return " ";
        String reg = "\\{(.*?)\\}";
        Pattern ptn = Pattern.compile(reg);
        Matcher m = ptn.matcher(message);
        while (m.find())
        {
            String r=m.group();
            String str = r.substring(1, r.length() - 1);
            try{
                message = message.replace(r,String.valueOf((char)Integer.parseInt(str, 16)));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
            return message;
    }

}
