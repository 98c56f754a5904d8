/*
 * Renders a consultation chat list in which each bean is drawn by one of five delegates chosen by
 * its flag and type. Flag 1 marks the asker and flag 2 the answerer. The delegates' isForViewType
 * tests split each flag's types, so a bean with flag 1 or 2 matches exactly one of them, while any
 * other flag matches none. Asker rows take the avatar from the signed-in user's info and answer
 * rows from the bean's userLogo. Text content passes through getEmoji, and addReply appends a new
 * bean at the end.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PhysicalGoodsConsuleBean;
import com.zennezo.plamexam.common.FlowLayout;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.MultiTypeAdapter;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ItemViewDelegate;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ViewHolder;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.JsonUtil;
import com.zennezo.plamexam.view.consult.PhotoPreviewActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceDetailsActivity;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

public class PhysicalConsuleListAdapter extends MultiTypeAdapter<PhysicalGoodsConsuleBean.ListBean> {

    /**
     * Flag values come first. The type values that follow are numbered per flag, so 2 means image
     * for both asker and answerer and 1 means text for both.
     */
    final static private int TYPE_ANSWER = 2;
    private final int TYPE_ANSWER_IMGE = 2;
    private final int TYPE_ANSWER_TEXT = 1;
    private final int TYPE_ANSWER_TEXT_AND_IMAGE = 8;
    private final int TYPE_ASKER = 1;
    private final int TYPE_ASKER_TEXT = 1;
    private final int TYPE_ASKER__REPORT_TEXT = 3;

    private final int TYPE_ASKER_TEXT_INCREASE = 4;
    private final int TYPE_ASKER_IMGE = 2;
    private final int TYPE_APPEND_INFO = 6;
    private final int TYPE_APPEND_REVIEW_INFO = 7;

    private Context mContext;

    public PhysicalConsuleListAdapter(List<PhysicalGoodsConsuleBean.ListBean> datas,Context mContext) {
        super(datas);
        this.mContext=mContext;
        // Keys 0 to 4 are the view types of the five delegates; because their flag and type tests
        // never overlap, no bean is claimed by two of them.
        addItemViewDelegate(0,new ReplyTextDelegate());
        addItemViewDelegate(1,new ReplyImageDelegate());
        addItemViewDelegate(2,new ReplyImageAndTextDelegate());
        addItemViewDelegate(3,new QuestionTextDelegate());
        addItemViewDelegate(4,new QuestionImageDelegate());

    }
    /**
     * Adds to the end of the adapter's list and announces only that index: with five items the
     * reply lands at 5, so just the new row is bound.
     */
    public void addReply(PhysicalGoodsConsuleBean.ListBean reply) {
        getDatas().add(reply);
        notifyItemInserted(getDatas().size() - 1);
    }
    // Replaces each "{hex}" placeholder with the character of that code point
    private static String getEmoji(Context context, String comment) {

        String res = "";
        // Null or empty input gives a single space, not an empty string.
        if (TextUtils.isEmpty(comment)) {
            return " ";
        }
        res = comment;

        // The lazy group stops at the first closing brace, so "{263a}x{2764}" yields two matches
        // rather than one spanning both.
        Pattern pattern = Pattern.compile("\\{(.*?)\\}");
        Matcher matcher = pattern.matcher(comment);
        while (matcher.find()) {

            String message = matcher.group().toString();
            // Strips the braces: "{263a}" becomes "263a".
            message = message.substring(1, message.length() - 1);

            final String key;
            key = message;

            try {

                // The key parses as base 16 and is cast to one char: "263a" gives 9786, which
                // becomes that single character. A key that is not hex throws, is caught, and its
                // placeholder stays in the text.
                char ch = (char) Integer.parseInt(key,16);
                String value = String.valueOf(ch);

                // String.replace swaps every occurrence of this placeholder in the result, while
                // the matcher keeps scanning the unchanged input.
                res = res.replace(matcher.group().toString(), value);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return res;
    }

    /**
     * Asker messages of the image type; appendInfo holds the image URLs separated by commas.
     */
    class QuestionImageDelegate implements ItemViewDelegate<PhysicalGoodsConsuleBean.ListBean> {

        @Override
        public boolean isForViewType(PhysicalGoodsConsuleBean.ListBean item, int position) {
            return (item.flag == TYPE_ASKER && item.type == TYPE_ASKER_IMGE);
        }

        @Override
        public void convert(ViewHolder holder, PhysicalGoodsConsuleBean.ListBean o, int position) {

            holder.setText(R.id.tv_time,o.getDate());
            SimpleDraweeView img_asker = holder.getAdapterView(R.id.img_asker);
            img_asker.setVisibility(View.VISIBLE);
            holder.displayImageFitXY(R.id.img_asker, UserManager.getInstance().getUserInfo().imageSrc);
            if (!TextUtils.isEmpty(o.appendInfo)) {
                final String[] imagesUrls = o.appendInfo.split(",");
                FlowLayout flowLayout = holder.getAdapterView(R.id.flowlayout_imgs);
                // The holder is recycled, so old photos are removed first; otherwise they would
                // pile up with this row's ones.
                flowLayout.removeAllViews();
                for (int i=0;i<imagesUrls.length;i++) {
                    final int index = i;
                    // Inflating against flowLayout with attach false gives the photo that layout's
                    // params without adding it until addView below.
                    SimpleDraweeView photoView = (SimpleDraweeView) LayoutInflater.from(mContext).inflate(R.layout.item_consult_right_photo, flowLayout, false);
                    ViewGroup.LayoutParams photoLayoutParams = photoView.getLayoutParams();
                    // Size depends on the total count: one image gets 120dp, two get 90dp, three
                    // get 60dp, and four or more go back to 90dp.
                    switch (imagesUrls.length) {
                        case 1:
                            photoLayoutParams.width = DisplayUtil.dip2px(120);
                            photoLayoutParams.height = DisplayUtil.dip2px(120);
                            break;
                        case 2:
                            photoLayoutParams.width = DisplayUtil.dip2px(90);
                            photoLayoutParams.height = DisplayUtil.dip2px(90);
                            break;
                        case 3:
                            photoLayoutParams.width = DisplayUtil.dip2px(60);
                            photoLayoutParams.height = DisplayUtil.dip2px(60);
                            break;
                        default:
                            photoLayoutParams.width = DisplayUtil.dip2px(90);
                            photoLayoutParams.height = DisplayUtil.dip2px(90);
                            break;
                    }
                    photoView.setLayoutParams(photoLayoutParams);
                    // The list loads each URL with "!short200" appended, while the preview below
                    // receives the URLs without it.
                    Uri uri =Uri.parse(imagesUrls[i]+"!short200");
                    ImageLoadUtils.getInstance().display(uri, photoView);
                    // Rebuilds the full URL list for the preview: ["a", "b"] becomes "a,b," and
                    // the substring drops the last comma to give "a,b"; index points at the photo
                    // that was tapped.
                    photoView.setOnClickListener(v -> {
                        StringBuilder stringBuilder = new StringBuilder();
                        for(String url:imagesUrls){
                            stringBuilder.append(url);
                            stringBuilder.append(",");
                        }
                        mContext.startActivity(new Intent(mContext, PhotoPreviewActivity.class)
                                        .putExtra(PhotoPreviewActivity.EXTRA_URL_LIST,
                                                stringBuilder.substring(0,stringBuilder.length() - 1).toString())
                                        .putExtra(PhotoPreviewActivity.EXTRA_PAGER_INDEX, index));
                    });
                    flowLayout.addView(photoView);
                }
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_asker_image;
        }


    }

    /**
     * Every asker type except image lands here, including types this switch does not know.
     */
    class QuestionTextDelegate implements ItemViewDelegate<PhysicalGoodsConsuleBean.ListBean> {

        @Override
        public boolean isForViewType(PhysicalGoodsConsuleBean.ListBean item, int position) {
            return (item.flag == TYPE_ASKER && item.type != TYPE_ASKER_IMGE);
        }

        @Override
        public void convert(ViewHolder holder, PhysicalGoodsConsuleBean.ListBean o, int position) {
            // These final fields with constant initializers are compile-time constants, which is
            // what lets them serve as case labels.
            switch (o.type) {
                case TYPE_ASKER_TEXT:
                case TYPE_ASKER__REPORT_TEXT:
                case TYPE_ASKER_TEXT_INCREASE:
                case TYPE_APPEND_INFO:
                case TYPE_APPEND_REVIEW_INFO:
                    holder.setText(R.id.tv_time, o.getDate());
                    SimpleDraweeView img_asker = holder.getAdapterView(R.id.img_asker);
                    SimpleDraweeView image_gif = holder.getAdapterView(R.id.image_gif);
                    TextView tv_content = holder.getAdapterView(R.id.tv_content);
                    img_asker.setVisibility(View.VISIBLE);
                    holder.displayImageFitXY(R.id.img_asker, UserManager.getInstance().getUserInfo().imageSrc);
                    // Content that is a link alone loads as an animated image, unless it also
                    // contains the 查看表情 marker, in which case it is shown as emoji-decoded text,
                    // as is a link among other words.
                    if(o.content.trim().matches("https?://\\S+")){
                        if(o.content.contains("查看表情")){
                            tv_content.setVisibility(View.VISIBLE);
                            image_gif.setVisibility(View.GONE);
                            tv_content.setText(getEmoji(mContext, o.content));
                        }else{
                            tv_content.setVisibility(View.GONE);
                            image_gif.setVisibility(View.VISIBLE);
                            // Parsed from the trimmed text, because the link test above also ran
                            // on the trimmed text.
                            Uri uri = Uri.parse(o.content.trim());
                            // Auto-play makes an animated image start on its own once loaded.
                            DraweeController controller = Fresco.newDraweeControllerBuilder()
                                    .setUri(uri)
                                    .setAutoPlayAnimations(true)
                                    .build();
                            image_gif.setController(controller);
                        }
                    }else{
                        tv_content.setVisibility(View.VISIBLE);
                        image_gif.setVisibility(View.GONE);
                        tv_content.setText(getEmoji(mContext, o.content));
                    }

                    break;
                // Both views get their visibility set because the recycled holder may still show
                // the image view from an earlier link row.
                default:
                    holder.getAdapterView(R.id.tv_content).setVisibility(View.VISIBLE);
                    holder.getAdapterView(R.id.image_gif).setVisibility(View.GONE);
                    holder.setText(R.id.tv_content, "新的消息类型，升级应用后方可查看");
                    break;
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_asker_text;
        }
    }

    /**
     * Answer messages of type 8: a review-advice card whose content is JSON with reportWorkNo and
     * institutionCode.
     */
    class ReplyImageAndTextDelegate implements ItemViewDelegate<PhysicalGoodsConsuleBean.ListBean> {

        @Override
        public boolean isForViewType(PhysicalGoodsConsuleBean.ListBean item, int position) {
            return (item.flag == TYPE_ANSWER && item.type == TYPE_ANSWER_TEXT_AND_IMAGE);
        }

        @Override
        public void convert(ViewHolder holder, PhysicalGoodsConsuleBean.ListBean o, int position) {

            switch (o.type) {
                case TYPE_ANSWER_TEXT_AND_IMAGE:
                    holder.setText(R.id.tv_time, o.getDate());
                    SimpleDraweeView img_answer = holder.getAdapterView(R.id.img_answer);
                    LinearLayout linear_big_hor = holder.getAdapterView(R.id.linear_big_hor);
                    img_answer.setVisibility(View.VISIBLE);
                    holder.displayImageFitXY(R.id.img_answer, o.userLogo);
                    // The title uses the signed-in user's realName, not a name from the bean.
                    holder.setText(R.id.text_review_msg, UserManager.getInstance().getUserInfo().realName + "的复检建议");
                    try {
                        // If content is not valid JSON, the exception is logged and this bind sets
                        // no click listener on the card.
                        Map<String, Object> map = JsonUtil.jsonToMap(o.content);
                        String workNo = (String) map.get("reportWorkNo");
                        String unitCode = (String) map.get("institutionCode");
                        // workNo and unitCode are effectively final, so the anonymous listener can
                        // capture them.
                        linear_big_hor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Passes the two values as the WORKNO and UNITCODE extras.
                                mContext.startActivity(new Intent(mContext,ReviewAdviceDetailsActivity.class).putExtra("WORKNO",workNo)
                                        .putExtra("UNITCODE",unitCode));
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_answer_review;
        }
    }

    /**
     * Answer messages of the image type: appendInfo is loaded as one image and also handed to the
     * preview as its URL list, with no page index extra.
     */
    class ReplyImageDelegate implements ItemViewDelegate<PhysicalGoodsConsuleBean.ListBean> {

        @Override
        public boolean isForViewType(PhysicalGoodsConsuleBean.ListBean item, int position) {
            return (item.flag == TYPE_ANSWER && item.type == TYPE_ANSWER_IMGE);
        }

        @Override
        public void convert(ViewHolder holder, PhysicalGoodsConsuleBean.ListBean  o, int position) {

            switch (o.type) {
                case TYPE_ANSWER_IMGE:
                    holder.setText(R.id.tv_time, o.getDate());
                    SimpleDraweeView img_answer = holder.getAdapterView(R.id.img_answer);
                    img_answer.setVisibility(View.VISIBLE);
                    holder.displayImageFitXY(R.id.img_answer, o.userLogo);
                    holder.displayImageFitXY(R.id.image, o.appendInfo);
                    holder.getAdapterView(R.id.image).setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
                        intent.putExtra(PhotoPreviewActivity.EXTRA_URL_LIST, o.appendInfo);
                        mContext.startActivity(intent);
                    });
                // The image case falls through to here, which only breaks.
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
     * Every answer type other than image and 8 comes here; only type 1 is drawn as text.
     */
    class ReplyTextDelegate implements ItemViewDelegate<PhysicalGoodsConsuleBean.ListBean> {

        @Override
        public boolean isForViewType(PhysicalGoodsConsuleBean.ListBean item, int position) {
            return (item.flag == TYPE_ANSWER && item.type != TYPE_ANSWER_IMGE && item.type != TYPE_ANSWER_TEXT_AND_IMAGE);
        }

        @Override
        public void convert(ViewHolder holder, PhysicalGoodsConsuleBean.ListBean o, int position) {
            holder.setText(R.id.tv_time, o.getDate());
            RelativeLayout relative_text = holder.getAdapterView(R.id.relative_text);
            TextView text_nowork_time = holder.getAdapterView(R.id.text_nowork_time);
            TextView text_nowork_time1 = holder.getAdapterView(R.id.text_nowork_time1);
            TextView mTvContent = holder.getAdapterView(R.id.text);
            TextView mTvTime = holder.getAdapterView(R.id.tv_time);
            LinearLayout linear_service_close = holder.getAdapterView(R.id.linear_service_close);
            SimpleDraweeView img_answer = holder.getAdapterView(R.id.img_answer);
            holder.displayImageFitXY(R.id.img_answer, o.userLogo);
            img_answer.setVisibility(View.VISIBLE);
            // Type 1 sets every visibility because the holder is recycled; the default only swaps
            // the text for an upgrade prompt and leaves the visibilities as they were.
            switch (o.type) {
                case TYPE_ANSWER_TEXT:
                    holder.setText(R.id.text, getEmoji(mContext, o.content));
                    text_nowork_time.setVisibility(View.GONE);
                    text_nowork_time1.setVisibility(View.GONE);
                    mTvContent.setVisibility(View.VISIBLE);
                    mTvTime.setVisibility(View.VISIBLE);
                    relative_text.setVisibility(View.VISIBLE);
                    linear_service_close.setVisibility(View.GONE);
                    break;
                default:
                    holder.setText(R.id.text, "新的消息类型，升级应用后方可查看");
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_answer_txt;
        }
    }
}
