/*
 * Binds a consultation chat list. Each ConsultDetailBean.ListBean is either a reply (flag 2) or a
 * question (flag 1) and carries a numeric type. Exactly one of the inner delegates claims an item
 * by that flag and type, then supplies its row layout and fills and wires the recycled row. Text
 * from several delegates passes through getEmoji, which turns brace-wrapped hex codes into
 * characters. Taps either start activities through the stored Context or call the optional
 * ConsuleOtherQuestionClick listener. addReply appends one message, and downloadImage is a static
 * helper outside the binding path.
 */
package com.zennezo.plamexam.view.consult;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ConsultDetailBean;
import com.zennezo.plamexam.common.FlowLayout;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.MultiTypeAdapter;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ItemViewDelegate;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ViewHolder;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.depart.DoctorListActivity;
import com.zennezo.plamexam.view.news.BannerDetailActivity;
import com.zennezo.plamexam.view.report.get.ReportGetActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultContentAdapter extends MultiTypeAdapter<ConsultDetailBean.ListBean> {

    /**
     * Used to start activities from click handlers and to read colors. AskerImageDelegate casts it
     * to ConsultDetailActivity, so the adapter must be built with that activity wherever image
     * questions can appear.
     */
    private Context mContext;
    /**
     * Optional. Every use is null-checked, so rows still bind, but the consult button and product
     * cards do nothing until a listener is set.
     */
    private ConsuleOtherQuestionClick onOtherQuestionClick;
    //回复
    private final int TYPE_ANSWER = 2;
    /**
     * Reply sub-types, compared with getType() only when flag equals TYPE_ANSWER. Values 1, 2, 4,
     * 5 and 9 also appear among the question sub-types below, so every delegate tests flag before
     * type.
     */
    private final int ANSWER_TEXT = 1 ;//普通文字回复
    private final int ANSWER_HEALTH_PUSH = 99;//健康资讯回复
    private final int ANSWER_FIRST_QUESTIONNAIRE = 98;//首诊问卷
    private final int ANSWER_IMAGE = 2;//图文
    private final int ANSWER_AUTO_WELCOME = 291;//自动回复 欢迎语
    private final int ANSWER_AUTO_NOREPORT = 292;//自动回复 体检报告不存在
    private final int ANSWER_AUTO_HASREPORT = 293;//自动回复体检报告存在
    private final int ANSWER_UNKNOW = 0; //未知类型
    private final int ANSWER_AUTO_PINGJIA =294; // 服务评价
    private final int ANSWER_AUTO_NOWORKTIME = 4;//非工作时间
    private final int ANSWER_AUTO_PAY_PHONE = 5; //健康支付 专属医生消息
    private final int ANSWER_PHYSICAL_GOODS = 9; // 大额消费品
    //提问
    private final int TYPE_ASKER = 1;
    /**
     * Question sub-types, meaningful only when flag equals TYPE_ASKER. A question whose type is 5
     * to 8 or above 9 matches none of the delegates.
     */
    private final int ASKER_TEXT = 1;
    private final int ASKER_IMAGE = 2;
    private final int ASKER_REPORT = 3;//3体检报告，//4体检报告评价
    private final int ASKER_UNKONW = 0; //未知类型type=0
    private final int ASKER_HEALTH_EVALUATION = 4;//体检评价
    private final int ASKER_HEALTH_QUESTIONNAIRE = 9; //健康问卷

    /**
     * Handlers read the field when tapped, not when bound, so setting or replacing the listener
     * later also affects rows already on screen.
     */
    public void setOnOtherQuestionClick(ConsuleOtherQuestionClick onOtherQuestionClick) {
        this.onOtherQuestionClick = onOtherQuestionClick;
    }

    /**
     * Actions the adapter hands back to its owner: OnOtherQuestionClick comes from the consult
     * button on auto-report rows, and addPromoteGoodsClick from a tap on a product card, with the
     * id and name parsed from its JSON.
     */
    public interface ConsuleOtherQuestionClick {
        void OnOtherQuestionClick();

        void addPromoteGoodsClick(String productId, String productName);
    }

    /**
     * Registers the delegates under keys 0 to 8. Their accepted flag/type sets are disjoint, so an
     * item never matches two of them. Every reply type matches one delegate, while a question
     * needs type 0 to 4 or 9, and a flag other than 1 or 2 matches none.
     */
    public ConsultContentAdapter(List<ConsultDetailBean.ListBean> datas, Context context) {
        super(datas);
        this.mContext = context;
        addItemViewDelegate(0, new AnswerTextDelegate());
        addItemViewDelegate(ASKER_TEXT, new AnswerUrlDelegate());
        addItemViewDelegate(ANSWER_IMAGE, new AnswerImageDelegate());
        addItemViewDelegate(3, new AnswerAutoReportDelegate());
        addItemViewDelegate(4, new AnswerMedicine());
        addItemViewDelegate(5, new AnswerPhysicalGoods());
        addItemViewDelegate(6, new AskerTextDelegate());
        addItemViewDelegate(7, new AskerImageDelegate());
        addItemViewDelegate(8, new AskerReportDelegate());
    }

    /**
     * Appends to the backing list and notifies only the new last index, so rows already shown are
     * not rebound. Like any adapter change, call it on the main thread.
     */
    public void addReply(ConsultDetailBean.ListBean listBean) {
        this.getDatas().add(listBean);
        notifyItemInserted(this.getDatas().size() - 1);
    }

    /**
     * 回复文字
     */
    public class AnswerTextDelegate implements ItemViewDelegate<ConsultDetailBean.ListBean> {
        @Override
        public boolean isForViewType(ConsultDetailBean.ListBean item, int position) {
            // Because && binds tighter than ||, this reads: flag is 2 and (type is outside {99,
            // 98, 2, 5, 292, 293, 9} or type is 0). Type 0 is already outside that set, so this
            // delegate catches every remaining reply: 1, 4, 291, 294, 0 and any new number. For
            // example, type 3 lands here and shows the upgrade notice.
            return item.flag == TYPE_ANSWER
                    && (item.getType() != ANSWER_HEALTH_PUSH && item.getType() != ANSWER_HEALTH_PUSH
                    && item.getType() != ANSWER_FIRST_QUESTIONNAIRE
                    && item.getType() != ANSWER_IMAGE && item.getType() != ANSWER_AUTO_PAY_PHONE
                    && item.getType() != ANSWER_AUTO_NOREPORT && item.getType() != ANSWER_AUTO_HASREPORT
                    && item.getType() != ANSWER_PHYSICAL_GOODS || item.getType() == ANSWER_UNKNOW);


        }

        @Override
        public void convert(ViewHolder holder, ConsultDetailBean.ListBean json, int position) {
            // The layout holds a normal bubble and two separate notice lines. Since the holder is
            // recycled, all three visibilities are reset before the switch shows one of them.
            RelativeLayout relativeLayout = ((RelativeLayout) holder.getAdapterView(R.id.relative_text));//回复普通文字
            SimpleDraweeView img_answer = ((SimpleDraweeView) holder.getAdapterView(R.id.img_answer));
            ImageLoadUtils.getInstance().display(" ", img_answer);
            TextView textView = ((TextView) holder.getAdapterView(R.id.text_nowork_time));
            TextView ROBOT_Text = ((TextView) holder.getAdapterView(R.id.text_nowork_time1));
            ((TextView) holder.getAdapterView(R.id.tv_time)).setText(json.getDate());

            // Without this reset, a row last bound as a notice (type 4 or 294) would keep its
            // bubble hidden when reused for normal text.
            textView.setVisibility(View.GONE);
            ROBOT_Text.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            // Type 1 puts decoded text in the bubble. Types 4 and 294 hide the bubble and show a
            // notice line instead. Type 291 colors one phrase. Type 0 and any other type fall to
            // the upgrade message.
            switch (json.getType()) {
                case ANSWER_TEXT:
                    holder.setText(R.id.text, getEmoji(mContext, json.content));
                    break;
                case ANSWER_AUTO_NOWORKTIME:
                    //自动回复非工作时间
                    textView.setText(json.content);
                    textView.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                    break;
                case ANSWER_AUTO_WELCOME:
                    //设置免费解读文字为橙色
                    SpannableString text = new SpannableString(json.content);
                    // indexOf finds only the first occurrence. The span covers the four characters
                    // of the phrase, so a start of 6 colors characters 6 to 9; when the phrase is
                    // absent, nothing is colored.
                    int start = json.content.indexOf("免费解读");
                    if (start != -1) {
                        text.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orange_coin)), start, start + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    ((TextView) holder.getAdapterView(R.id.text)).setText(text);
                    break;
                case ANSWER_AUTO_PINGJIA:
                    // Removes any icon the layout attaches to this line, so the service-evaluation
                    // notice shows as plain text.
                    ROBOT_Text.setCompoundDrawables(null, null, null, null);
                    ROBOT_Text.setText(getEmoji(mContext, json.content));
                    ROBOT_Text.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                    break;
                // Falls through to default, so type 0 gets the same upgrade text as unrecognised
                // types.
                case ASKER_UNKONW:

                default:
                    holder.setText(R.id.text, "新的消息类型，升级应用后方可查看");
                    break;
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_answer_txt;
        }
    }

    /**
     * 提问普通文字
     */
    public class AskerTextDelegate implements ItemViewDelegate<ConsultDetailBean.ListBean> {
        @Override
        public boolean isForViewType(ConsultDetailBean.ListBean item, int position) {
            // Type 0 is accepted here so unknown questions still get a row and reach the upgrade
            // notice in the default branch.
            return item.flag == TYPE_ASKER
                    && (item.getType() == ASKER_TEXT || item.getType() == ASKER_HEALTH_QUESTIONNAIRE || item.getType() == ASKER_UNKONW);
        }

        @Override
        public void convert(ViewHolder holder, ConsultDetailBean.ListBean json, int position) {
            // Both views sit in the same recycled row, so every branch below sets the visibility
            // of both.
            final TextView tv_content = (TextView) holder.getAdapterView(R.id.tv_content);
            final SimpleDraweeView image_gif = (SimpleDraweeView) holder.getAdapterView(R.id.image_gif);
            switch (json.getType()) {
                case ASKER_TEXT:
                case ASKER_HEALTH_QUESTIONNAIRE:
                    holder.setText(R.id.tv_time, json.getDate());
                    // Question rows are the user's own messages, so the avatar always comes from
                    // the signed-in user's profile rather than from the item.
                    holder.displayImageFitXY(R.id.img_asker, UserManager.getInstance().getUserInfo().imageSrc);
                    // Content that is a URL alone is shown as an animated image unless it also
                    // contains "查看表情". In that case, and for a link among other words, it stays
                    // plain text.
                    if (json.getContent().trim().matches("https?://\\S+")) {
                        if (json.getContent().contains("查看表情")) {

                            tv_content.setText(getEmoji(mContext, json.getContent()));
                            image_gif.setVisibility(View.GONE);
                            tv_content.setVisibility(View.VISIBLE);
                        } else {
                            image_gif.setVisibility(View.VISIBLE);
                            tv_content.setVisibility(View.GONE);
                            Uri gifUri = Uri.parse(json.content.trim());
                            // Autoplay starts an animated image as soon as it loads. Setting a new
                            // controller replaces whatever this recycled view showed for its
                            // previous item.
                            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                    .setUri(gifUri)
                                    .setAutoPlayAnimations(true)
                                    .build();
                            image_gif.setController(controller);
                        }
                    } else {
                        tv_content.setText(getEmoji(mContext, json.getContent()));
                        image_gif.setVisibility(View.GONE);
                        tv_content.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    // Type 0 keeps the usual time and avatar but shows a fixed upgrade notice and
                    // hides the image view.
                    holder.setText(R.id.tv_time, json.getDate());
                    holder.displayImageFitXY(R.id.img_asker, UserManager.getInstance().getUserInfo().imageSrc);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText("新的消息类型，升级应用后方可查看");
                    image_gif.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_asker_text;
        }
    }

    /**
     * 回复健康资讯、首诊问卷
     */
    public class AnswerUrlDelegate implements ItemViewDelegate<ConsultDetailBean.ListBean> {
        @Override
        public boolean isForViewType(ConsultDetailBean.ListBean item, int position) {
            return item.flag == TYPE_ANSWER
                    && (item.getType() == ANSWER_HEALTH_PUSH || item.getType() == ANSWER_FIRST_QUESTIONNAIRE);
        }

        @Override
        public void convert(ViewHolder holder, ConsultDetailBean.ListBean json, int position) {
            holder.setText(R.id.tv_time, json.getDate());
            String linkUrl;
            String[] appendInfo = null;
            // No default branch is needed, since isForViewType lets only types 99 and 98 through.
            switch (json.getType()) {
                case ANSWER_HEALTH_PUSH:
                    // appendInfo must hold at least two entries: index 0 is the thumbnail URL and
                    // index 1 the link opened on tap. A shorter array throws on the next line,
                    // before any view is set.
                    appendInfo = json.getAppendInfo();
                    linkUrl = appendInfo[1];
                    holder.setText(R.id.tv_msg, getEmoji(mContext, json.content));
                    holder.displayImageFitXY(R.id.img_msg, appendInfo[0]);
                    // The listener covers the whole row and is set in both branches, so a recycled
                    // row always opens the link of its current item.
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, HealthMessageDetailActivity.class);
                            intent.putExtra("URL_HEALTH_DETAIL_ACTIVITY", linkUrl);
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                case ANSWER_FIRST_QUESTIONNAIRE:
                    appendInfo = json.getAppendInfo();
                    // Copied into a final local so the click listener opens the URL of the item
                    // bound at this moment.
                    final String paperUrl = appendInfo[1];
                    holder.setText(R.id.tv_msg, getEmoji(mContext, json.content));
                    holder.displayImageFitXY(R.id.img_msg, appendInfo[0]);
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, BannerDetailActivity.class);
                            intent.putExtra("URL_BANNER_DETAIL_ACTIVITY", paperUrl);
                            // Questionnaire pages open in the banner viewer with a fixed title and
                            // a close button, unlike health pushes, which pass only the URL.
                            intent.putExtra("TITLE_BANNER_DETAIL_ACTIVITY", "首诊问卷");
                            intent.putExtra("SHOW_CLOSE_BTN", true);
                            mContext.startActivity(intent);
                        }
                    });
                    break;
            }

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_answer_url;
        }
    }

    /**
     * 回复图文
     */
    public class AnswerImageDelegate implements ItemViewDelegate<ConsultDetailBean.ListBean> {
        @Override
        public boolean isForViewType(ConsultDetailBean.ListBean item, int position) {
            return item.flag == TYPE_ANSWER
                    && (item.getType() == ANSWER_IMAGE);
        }

        @Override
        public void convert(ViewHolder holder, final ConsultDetailBean.ListBean json, int position) {
            SimpleDraweeView img_answer = (SimpleDraweeView) holder.getAdapterView(R.id.img_answer);
            holder.setText(R.id.tv_time, json.getDate());
            // The same appendInfo value is both the image shown in the row and the list handed to
            // the photo preview on tap.
            holder.displayImageFitXY(R.id.image, json.appendInfo);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
                    intent.putExtra(PhotoPreviewActivity.EXTRA_URL_LIST, json.appendInfo);
                    mContext.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_answer_image;
        }
    }

    /**
     * 自动回复 体检报告存在/不存在
     */
    public class AnswerAutoReportDelegate implements ItemViewDelegate<ConsultDetailBean.ListBean> {
        @Override
        public boolean isForViewType(ConsultDetailBean.ListBean item, int position) {
            return item.flag == TYPE_ANSWER
                    && (item.getType() == ANSWER_AUTO_NOREPORT || item.getType() == ANSWER_AUTO_HASREPORT);
        }

        @Override
        public void convert(ViewHolder holder, final ConsultDetailBean.ListBean json, int position) {
            holder.setText(R.id.tv_time, json.getDate());
            // Both buttons get fresh listeners on every bind, because one holder can move between
            // the no-report and has-report types.
            TextView btn_turn = (TextView) holder.getAdapterView(R.id.btn_turn);
            TextView btn_consult = (TextView) holder.getAdapterView(R.id.btn_consult);
            // The consult button does the same thing for both types, and nothing happens while no
            // listener is set.
            btn_consult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOtherQuestionClick != null) {
                        onOtherQuestionClick.OnOtherQuestionClick();
                    }
                }
            });
            TextView tv_content = (TextView) holder.getAdapterView(R.id.tv_content);
            switch (json.getType()) {
                // No report on file: the button leads to adding one.
                case ANSWER_AUTO_NOREPORT:
                    btn_turn.setText("添加体检报告");
                    tv_content.setText(json.content);
                    btn_turn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(mContext, ReportGetActivity.class));
                        }
                    });
                    break;
                // A report exists: the button opens the report list, with an extra marking that it
                // came from consultation.
                case ANSWER_AUTO_HASREPORT:
                    btn_turn.setText("咨询体检报告");
                    tv_content.setText(json.content);
                    btn_turn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(mContext, ReportListActivity.class).putExtra("INTENTKEY_FROM_CONSULT", true));
                        }
                    });
                    break;
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_answer_autoreport;
        }
    }

    /**
     * 提问图文
     */
    public class AskerImageDelegate implements ItemViewDelegate<ConsultDetailBean.ListBean> {
        @Override
        public boolean isForViewType(ConsultDetailBean.ListBean item, int position) {
            return item.flag == TYPE_ASKER
                    && (item.getType() == ASKER_IMAGE);
        }

        @Override
        public void convert(ViewHolder holder, final ConsultDetailBean.ListBean json, int position) {
            holder.setText(R.id.tv_time, json.getDate());
            holder.displayImageFitXY(R.id.img_asker, UserManager.getInstance().getUserInfo().imageSrc);
            // getImages drives the thumbnails, but the preview is fed appendInfo plus the tapped
            // index. Both must list the same images in the same order for the preview to open on
            // the tapped picture.
            final List<String> list = json.getImages();
            FlowLayout flowlayout_imgs = (FlowLayout) holder.getAdapterView(R.id.flowlayout_imgs);
            // A recycled row still holds the thumbnails of its last item; without this, images
            // from earlier items would pile up.
            flowlayout_imgs.removeAllViews();//清理图片

            for (int i = 0; i < list.size(); i++) {
                // A final copy of i for the click listener to capture; it becomes the preview's
                // starting page.
                final int id = i;
                SimpleDraweeView sdv_imgs = (SimpleDraweeView) LayoutInflater.from(mContext).inflate(R.layout.item_consult_right_photo, flowlayout_imgs, false);
                // One image is shown at 120dp square, and two or four images at 90dp. Three, or
                // five and more, keep the size set in item_consult_right_photo.
                if (list.size() == 1) {
                    ViewGroup.LayoutParams layoutParams = sdv_imgs.getLayoutParams();
                    layoutParams.width = DisplayUtil.dip2px(120);
                    layoutParams.height = DisplayUtil.dip2px(120);
                    sdv_imgs.setLayoutParams(layoutParams);
                } else if (list.size() == 2) {
                    ViewGroup.LayoutParams layoutParams = sdv_imgs.getLayoutParams();
                    layoutParams.width = DisplayUtil.dip2px(90);
                    layoutParams.height = DisplayUtil.dip2px(90);
                    sdv_imgs.setLayoutParams(layoutParams);
                } else if (list.size() == 4) {
                    ViewGroup.LayoutParams layoutParams = sdv_imgs.getLayoutParams();
                    layoutParams.width = DisplayUtil.dip2px(90);
                    layoutParams.height = DisplayUtil.dip2px(90);
                    sdv_imgs.setLayoutParams(layoutParams);
                }
                // The suffix "!short200" is added to the URL only for the thumbnail; the preview
                // receives appendInfo without it.
                sdv_imgs.setImageURI(Uri.parse(list.get(i) + "!short200"));
                sdv_imgs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast that follows is needed for the transition animations, and it
                        // throws ClassCastException if mContext is not a ConsultDetailActivity.
                        mContext.startActivity(new Intent(mContext, PhotoPreviewActivity.class)
                                .putExtra(PhotoPreviewActivity.EXTRA_URL_LIST, json.appendInfo)
                                .putExtra(PhotoPreviewActivity.EXTRA_PAGER_INDEX, id));
                        ((ConsultDetailActivity) mContext).overridePendingTransition(R.anim.photopreview_enter_anim, R.anim.photopreview_exit_anim);
                    }
                });
                flowlayout_imgs.addView(sdv_imgs);
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_asker_image;
        }
    }

    /**
     * 提问体检报告
     */
    public class AskerReportDelegate implements ItemViewDelegate<ConsultDetailBean.ListBean> {
        @Override
        public boolean isForViewType(ConsultDetailBean.ListBean item, int position) {
            // Report shares (3) and report evaluations (4) share one layout that shows only the
            // decoded text.
            return item.flag == TYPE_ASKER
                    && (item.getType() == ASKER_REPORT || item.getType() == ASKER_HEALTH_EVALUATION);
        }

        @Override
        public void convert(ViewHolder holder, ConsultDetailBean.ListBean json, int position) {
            holder.setText(R.id.tv_time, json.getDate());
            holder.displayImageFitXY(R.id.img_asker, UserManager.getInstance().getUserInfo().imageSrc);
            holder.setText(R.id.tv_content, getEmoji(mContext, json.getContent()));
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_asker_report;
        }
    }

    /**
     * 商城专属医生提醒购买文字
     */
    public class AnswerMedicine implements ItemViewDelegate<ConsultDetailBean.ListBean> {
        @Override
        public boolean isForViewType(ConsultDetailBean.ListBean item, int position) {
            return item.flag == TYPE_ANSWER && item.getType() == ANSWER_AUTO_PAY_PHONE;
        }

        @Override
        public void convert(ViewHolder holder, ConsultDetailBean.ListBean json, int position) {
            holder.setText(R.id.tv_time, json.getDate());
            // The whole card opens the doctor list; the listener is set again on each bind.
            RelativeLayout linearLayout = (RelativeLayout) holder.getAdapterView(R.id.layer_healthmessage);
            if (json.getType() == 5) {
                //添加点击事件
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, DoctorListActivity.class));
                    }
                });
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_answer_medicine;
        }
    }

    /**
     * 回复商品推荐
     */
    public class AnswerPhysicalGoods implements ItemViewDelegate<ConsultDetailBean.ListBean> {


        @Override
        public boolean isForViewType(ConsultDetailBean.ListBean item, int position) {
            // Flag 2 is the reply flag, so this matches only promoted-product replies.
            return item.flag == 2 && item.getType() == ANSWER_PHYSICAL_GOODS;
        }

        @Override
        public void convert(ViewHolder holder, ConsultDetailBean.ListBean json, int position) {
            holder.setText(R.id.tv_time, json.getDate());
            SimpleDraweeView img_msg = (SimpleDraweeView) holder.getAdapterView(R.id.img_msg);
            RelativeLayout linear_hor = (RelativeLayout) holder.getAdapterView(R.id.linear_hor);
            TextView text_goods_name = (TextView) holder.getAdapterView(R.id.text_goods_name);
            TextView text_good_price = (TextView) holder.getAdapterView(R.id.text_good_price);
            TextView text_coupon_des = (TextView) holder.getAdapterView(R.id.text_coupon_des);

            if (json.getType() == 9) {
                try {
                    // appendInfo must be a JSON object string. A malformed value jumps to the
                    // catch, which blanks the card.
                    JSONObject jb = new JSONObject(json.appendInfo);
                    // optString returns "" for a missing key and "null" for a JSON null value, so
                    // the coupon check below tests both. optDouble gives NaN when productPrice is
                    // missing.
                    String productName = jb.optString("productName");
                    String productId = jb.optString("productId");
                    String productIcon = jb.optString("productIcon");
                    String couponText = jb.optString("couponText");
                    double productPrice = jb.optDouble("productPrice");
                    if (productIcon != null) {
                        ImageLoadUtils.getInstance().displayFitXY(productIcon, img_msg);
                    }
                    if (productName != null) {
                        text_goods_name.setText(productName);
                    }
                    // The currency sign is prepended to whatever UIHelper.getFormatPrice returns
                    // for the parsed price.
                    text_good_price.setText("￥" + UIHelper.getFormatPrice(productPrice));
                    // Hides the coupon line when the value is empty or the literal "null", as with
                    // {"couponText":null}; otherwise it shows it, resetting any earlier hide on
                    // this recycled row.
                    if (TextUtils.isEmpty(couponText) || couponText.equals("null")) {
                        text_coupon_des.setVisibility(View.GONE);

                    } else {
                        text_coupon_des.setText(couponText);
                        text_coupon_des.setVisibility(View.VISIBLE);
                    }
                    // productId and productName are captured from this parse, so a tap reports the
                    // product bound now, not one from an earlier bind of the row.
                    linear_hor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onOtherQuestionClick != null) {
                                onOtherQuestionClick.addPromoteGoodsClick(productId, productName);
                            }
                        }
                    });
                } catch (JSONException e) {
                    // Clears the image, texts, coupon and tap listener, so a recycled card never
                    // shows or acts on the previous item's product.
                    e.printStackTrace();
                    img_msg.setController(null);
                    text_goods_name.setText("");
                    text_good_price.setText("");
                    text_coupon_des.setVisibility(View.GONE);
                    linear_hor.setOnClickListener(null);
                }

            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_consult_answer_physical_goods;
        }
    }

    //将"{XXXX}"形式的十六进制编码替换为对应字符
    private static String getEmoji(Context context, String cahr) {
        // 转化成emoji字符串
        String targetCharset = cahr;
        // The lazy .*? stops at the first closing brace, so "{41}{42}" yields two groups rather
        // than one group spanning both.
        String regex = "\\{(.*?)\\}";
        Pattern pt = Pattern.compile(regex);
        Matcher matcher = pt.matcher(targetCharset);
        while (matcher.find()) {
            String group = matcher.group();
            group = group.toString();
            // Drops the surrounding braces, leaving only the hex digits to parse.
            String str = group.substring(1, group.length() - 1);
            try {
                // Parsed as hexadecimal, and the char cast keeps only the low 16 bits. "{41}"
                // gives 65, which is "A", and "{10041}" also ends up "A". A non-hex body such as
                // "{ok}" throws NumberFormatException, which is caught, and the group stays as
                // written.
                int aa = Integer.parseInt(str, 16);
                // replace swaps every occurrence of the same group at once. The matcher keeps
                // scanning the original string, so reassigning targetCharset doesn't disturb the
                // remaining matches.
                targetCharset = targetCharset.replace(group, String.valueOf((char) aa));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Text without brace groups, or with only unparsable ones, comes back unchanged.
        return targetCharset;
    }

    /**
     * Builds one progressive ImageRequest and uses it twice: for a direct decoded-image fetch
     * through the pipeline, and for a controller built on a newly created DraweeHolder.
     */
    public static void downloadImage(final Context context, Uri uri, final SimpleDraweeView simpleDraweeView) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // fetchDecodedImage starts the request immediately; results reach whatever subscriber is
        // attached below.
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, context);
        BaseBitmapDataSubscriber dataSubscriber = new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                /* 可以在这里更新你的UI,bitmap已经是被解码好的图片了 */
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                /* 可以在这里处理图片下载失败的情况 */
            }
        };
        // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, not
        // necessarily the main thread, so any UI code put in them must post back to it.
        dataSource.subscribe(dataSubscriber, CallerThreadExecutor.getInstance());
        // The hierarchy fades images in over 300 ms and shows a progress bar while loading.
        DraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFadeDuration(300)
                .setProgressBarImage(new ProgressBarDrawable())
                .build();

        DraweeHolder draweeHolder = DraweeHolder.create(hierarchy, context);
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder =
                Fresco.newDraweeControllerBuilder()
                        .setOldController(draweeHolder.getController());
        AbstractDraweeController draweeController = pipelineDraweeControllerBuilder
                .setImageRequest(imageRequest)
                .build();

        draweeController.onClick();
    }


}
