/*
 * Shows one picture-and-text article. onCreateView reads an HTML template from assets, hides the
 * scroll view and asks the presenter for details using the id in the host activity's intent. The
 * presenter answers through getNewsDetailsBean. That method puts the article body into the
 * template, loads it into the WebView and fills the header, collect icon, doctor list, tags and
 * related-news list. After the page loads, injected script makes each img call
 * JsInterface.openImage, which opens a photo preview of all images. Share and collect clicks go to
 * the presenter, whose callbacks update the collect icon or show a share dialog.
 */
package com.zennezo.plamexam.view.information.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.collection.GrowingIO;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.NewsDetailsBean;
import com.zennezo.plamexam.bean.ShareInfoBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.common.tagflowlayout.FlowLayout;
import com.zennezo.plamexam.common.tagflowlayout.TagAdapter;
import com.zennezo.plamexam.common.tagflowlayout.TagFlowLayout;
import com.zennezo.plamexam.contract.InformationDetailsContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.WebViewUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.PhotoPreviewActivity;
import com.zennezo.plamexam.view.consult.image.CustomThreadFactory;
import com.zennezo.plamexam.view.palmarheadline.InformationListdapter;
import com.zennezo.plamexam.view.palmarheadline.PalmarVideoListActivity;
import com.zennezo.plamexam.view.step.stepcount.StepHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * description：掌上头条 图文详情
 */

public class InformationDetailsFragment extends AbstractView implements InformationDetailsContract.IIformationDetailsView {

    @Bind(R.id.news_tilte)
    TextView newsTilte;
    @Bind(R.id.news_time)
    TextView newsTime;
    @Bind(R.id.news_read_count)
    TextView newsReadCount;
    @Bind(R.id.news_details_text_content)
    WebView newsDetailsTextContent;
    @Bind(R.id.recycle_view_doctor)
    RecyclerView recycleViewDoctor;
    @Bind(R.id.linear_doctor_message)
    LinearLayout linearDoctorMessage;
    @Bind(R.id.tags_layout)
    TagFlowLayout tagsLayout;
    @Bind(R.id.linear_tag)
    LinearLayout linearTag;
    @Bind(R.id.recycle_view_news)
    RecyclerView recycleViewNews;
    @Bind(R.id.linear_more_pic)
    LinearLayout linearMorePic;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.img_actionbar_right)
    ImageView imgActionbarRight;
    @Bind(R.id.cb_collect)
    ImageView cbCollect;

    private View mRootView;
    private InformationDetailsContract.IIformationDetailsPresenter mPresenter;
    /**
     * Read from the intent extra "DETAILS_ID"; used for the details request and both favourite
     * calls.
     */
    private String contentId;
    private PicDetailsDoctotAdapter picDetailsDoctotAdapter;
    private InformationListdapter informationListdapter;
    /**
     * Template HTML read once per view creation; it is "" when the asset cannot be read.
     */
    private String fromAssets;
    /**
     * A new pool is assigned on every share request.
     */
    private ExecutorService executorService;
    /**
     * Written on a pool thread and read on the UI thread in ShowShareInfodetails.
     */
    private Bitmap bitmap;
    /**
     * Stays null until the details arrive; onViewClicked checks it before acting.
     */
    private NewsDetailsBean newsDetailsBean;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.information_details_frag, container, false);
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "图文详情");
        // The template is loaded before the request goes out, so it is already available when
        // getNewsDetailsBean runs.
        fromAssets = getFromAssets();
        imgActionbarRight.setVisibility(View.VISIBLE);
        cbCollect.setVisibility(View.VISIBLE);
        imgActionbarRight.setImageResource(R.drawable.ic_share_white);
        contentId = getActivity().getIntent().getStringExtra("DETAILS_ID");
        // The content stays hidden until getNewsDetailsBean makes it visible.
        scrollView.setVisibility(View.GONE);
        // mPresenter must already have been set through setPresenter, or this call has no
        // receiver.
        mPresenter.getNewsDetails(contentId);
        initView();
        return mRootView;
    }


    private void initView() {
        WebViewUtils.initWebView(newsDetailsTextContent, getActivity());

    }

    public static InformationDetailsFragment newInstance() {
        return new InformationDetailsFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request is cancelled and the cache cleared before ButterKnife.unbind nulls the view
        // fields that the presenter callbacks write to.
        mPresenter.cancelRequest();
        WebViewUtils.clearWebViewCache(getActivity());
        ButterKnife.unbind(this);
    }

    @Override
    public void getNewsDetailsBean(NewsDetailsBean newsDetailsBean) {
        // Kept so later share and collect clicks can read the content id, type and collection
        // status.
        this.newsDetailsBean = newsDetailsBean;
        //埋点
        if (newsDetailsBean.picContentDetail != null) {
            // Analytics page variables are set only when the article detail is present.
            Map<String, Object> properties = new HashMap<>();
            properties.put("PictureNewsDetail_p_id", contentId);
            properties.put("PictureNewsDetail_p_tag",newsDetailsBean.picContentDetail.columnName);
            properties.put("PictureNewsDetail_p_title", newsDetailsBean.picContentDetail.title);
            GrowingIO.getInstance().setPageVariable(getActivity(), new JSONObject(properties));
        }
        scrollView.setVisibility(View.VISIBLE);
        if (newsDetailsBean.picContentDetail != null) {
            WebView webView = newsDetailsTextContent;
            // The literal "{{body}}" in the template is replaced with the article HTML. If the
            // template read failed, newContent is "".
            String newContent = fromAssets.replace("{{body}}", newsDetailsBean.picContentDetail.content);
            webView.setWebViewClient(new MyWebViewClient());
            // The name "imagelistner" must match window.imagelistner in the script from
            // addImageClickListner. The image URLs are taken from the final HTML, so they follow
            // page order.
            webView.addJavascriptInterface(new JsInterface(getActivity(), getImageUrls(newContent)), "imagelistner");
            webView.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
            newsTilte.setText(newsDetailsBean.picContentDetail.title);
            // The date step removes every "T" from contentTime before DateUtil formats it as
            // "yyyy.MM.dd". Five spaces separate the source from the date.
            newsTime.setText(newsDetailsBean.picContentDetail.source + "     " + DateUtil.getStringFormatDate(newsDetailsBean.picContentDetail.contentTime.replace("T", ""), "yyyy.MM.dd"));
            newsReadCount.setText("阅读  " + newsDetailsBean.picContentDetail.readingNumber);
            // A status of 1 shows the selected icon; any other value shows the unselected one.
            if (newsDetailsBean.picContentDetail.collectionStatus == 1) {
                cbCollect.setImageResource(R.drawable.cb_select_collect_img);
            } else {
                cbCollect.setImageResource(R.drawable.cb_unselect_collect_img);
            }
        }
        //推荐医生
        if (newsDetailsBean.recommendDoctorList != null && newsDetailsBean.recommendDoctorList.size() > 0) {
            recycleViewNews.setNestedScrollingEnabled(false);
            recycleViewDoctor.setLayoutManager(new LinearLayoutManager(getActivity()));
            picDetailsDoctotAdapter = new PicDetailsDoctotAdapter(newsDetailsBean.recommendDoctorList, getActivity(), 0);
            recycleViewDoctor.setAdapter(picDetailsDoctotAdapter);
            linearDoctorMessage.setVisibility(View.VISIBLE);
        } else {
            linearDoctorMessage.setVisibility(View.GONE);
        }
        //相关标签
        if (newsDetailsBean.tagInfoList != null && newsDetailsBean.tagInfoList.size() > 0) {
            // Each tag string becomes one inflated TextView. Passing tagsLayout as the parent with
            // attach=false lets the layout params resolve, while TagFlowLayout adds the view
            // itself.
            tagsLayout.setAdapter(new TagAdapter<String>(newsDetailsBean.tagInfoList) {
                @Override
                public View getView(FlowLayout parent, int position, String tagpostional) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.pic_item_tag_exam_list, tagsLayout, false);
                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six6));
                    tv.setText(tagpostional);
                    return tv;
                }
            });
            // A tap opens the video list, passing the tag text under "KEY_NEWS_TITLE".
            tagsLayout.setOnTagClickListener((view, position, parent) -> {
                startActivity(new Intent(getActivity(), PalmarVideoListActivity.class).putExtra("KEY_NEWS_TITLE", newsDetailsBean.tagInfoList.get(position)));
                return false;
            });
            linearTag.setVisibility(View.VISIBLE);

        } else {
            linearTag.setVisibility(View.GONE);
        }

        //更多内容
        if (newsDetailsBean.picTextInfoList != null && newsDetailsBean.picTextInfoList.size() > 0) {
            recycleViewNews.setLayoutManager(new LinearLayoutManager(getActivity()));
            // With nested scrolling off, the list scrolls together with the enclosing ScrollView
            // instead of separately.
            recycleViewNews.setNestedScrollingEnabled(false);
            informationListdapter = new InformationListdapter(newsDetailsBean.picTextInfoList, getActivity());
            recycleViewNews.setAdapter(informationListdapter);
            informationListdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
                @Override
                public void onClick(Object itemModel, int position) {
                    // Opens a new details screen for the tapped item, using the same "DETAILS_ID"
                    // key that onCreateView reads.
                    startActivity(new Intent(getActivity(), InformationDetailsActivity.class).putExtra("DETAILS_ID", newsDetailsBean.picTextInfoList.get(position).contentId));
                }
            });
            linearMorePic.setVisibility(View.VISIBLE);
        } else {
            linearMorePic.setVisibility(View.GONE);
        }
    }

    /**
     * Reads article.html line by line. readLine drops line terminators, so the lines are joined
     * without newlines. Any exception is printed and "" is returned.
     */
    public String getFromAssets() {
        try {
            InputStream open = getResources().getAssets().open("article.html");
            if (open != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(open);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line = "";
                StringBuilder stringBuilder = new StringBuilder();
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                String result = stringBuilder.toString();
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The src of every img in the page, in order: the pictures the preview pages through.
     */
    private String[] getImageUrls(String html) {
        List<String> urls = new ArrayList<>();
        // Group 1 captures a src value quoted with " or '. The lazy [^>]*? keeps the match inside
        // one tag. Example: <img class="a" src='x.png'> yields x.png. An unquoted src is not
        // captured.
        Matcher matcher = Pattern.compile("<img[^>]*?src=[\"']([^\"']+)").matcher(html);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        // The array is empty when the page has no matching img tags.
        return urls.toArray(new String[0]);
    }

    @Override
    public void showError(boolean isError) {
        // The retry layer is shown over R.id.rLayout on error and hidden otherwise.
        if (isError) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void showUserClickInfo(Object object) {

    }

    @Override
    public void insertFavoriteSucess(String id) {
        // Setting the status to 1 makes the next collect click call deleteFavorite.
        newsDetailsBean.picContentDetail.collectionStatus = 1;
        cbCollect.setImageResource(R.drawable.cb_select_collect_img);
    }

    @Override
    public void deleteFavioriteSucess(String id) {
        // Setting the status to 0 makes the next collect click call insertFavorite again.
        newsDetailsBean.picContentDetail.collectionStatus = 0;
        cbCollect.setImageResource(R.drawable.cb_unselect_collect_img);
    }

    @Override
    public void ShowShareInfodetails(ShareInfoBean shareInfoBean) {
        // Core size 5, maximum 20, idle timeout 1 second and a queue of 1024 tasks.
        executorService = new ThreadPoolExecutor(5, 20, 1L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(1024), new CustomThreadFactory("share_img"));
        // The activity is captured on the UI thread, because getActivity returns null once the
        // fragment is detached.
        final Activity activity = getActivity();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // The share image is downloaded off the UI thread. The dialog is posted back to
                // the UI thread and shown only if a bitmap came back and the page is still shown,
                // so a failed download or a page left meanwhile shows nothing.
                bitmap = HZUtils.returnBitMap(shareInfoBean.sharePicUrl);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && isAdded()) {
                            StepHelper.showShareBaseDialog1(getActivity(), shareInfoBean.shareUrl, shareInfoBean.shareTitle, shareInfoBean.shareSummary, bitmap);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void setPresenter(InformationDetailsContract.IIformationDetailsPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Turns JavaScript on when each page starts and finishes loading, and injects the image click
     * script once the page has finished.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // The script must run after loading, so that every img element already exists when the
            // handlers are attached.
            addImageClickListner();

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    private void addImageClickListner() {
        // Sets an onclick on every img element that passes the image's src to the Java openImage
        // bridge.
        newsDetailsTextContent.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  " +
                "}" +
                "})()");
    }

    /**
     * Holds the image URL list taken from the loaded HTML, so a tap can preview all images rather
     * than only the tapped one.
     */
    public class JsInterface {
        private Context mContext;
        private String[] imageUrls;

        public JsInterface(Context context, String pageCont[]) {
            mContext = context;
            imageUrls = pageCont;
        }

        @JavascriptInterface
        public void openImage(String img) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < imageUrls.length; i++) {
                stringBuilder.append(imageUrls[i] + ",");
            }
            Intent intent = new Intent();
            intent.putExtra(PhotoPreviewActivity.EXTRA_URL_LIST, stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1));
            intent.setClass(mContext, PhotoPreviewActivity.class);
            // Starts the preview from the Context given at construction, which is the fragment's
            // activity.
            mContext.startActivity(intent);
        }

    }

    @OnClick({R.id.img_actionbar_right, R.id.cb_collect})
    public void onViewClicked(View view) {
        // Nothing happens until details have arrived. Share needs picContentDetail and sends its
        // contentId and contentType. Collect calls insertFavorite when the status is 0 and
        // deleteFavorite otherwise, both with the intent's contentId.
        switch (view.getId()) {
            case R.id.img_actionbar_right:
                if (newsDetailsBean != null) {
                    if (newsDetailsBean.picContentDetail != null) {
                        mPresenter.sharePageInfo(newsDetailsBean.picContentDetail.contentId, newsDetailsBean.picContentDetail.contentType);
                    }
                }
                break;
            case R.id.cb_collect:        // 收藏
                if (newsDetailsBean == null || newsDetailsBean.picContentDetail == null) {
                    break;
                }
                if (newsDetailsBean.picContentDetail.collectionStatus == 0) {
                    mPresenter.insertFavorite(contentId, "", "");
                } else {
                    mPresenter.deleteFavorite(contentId);
                }
                break;
        }
    }
}
