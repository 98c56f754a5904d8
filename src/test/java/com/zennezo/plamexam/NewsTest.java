package com.zennezo.plamexam;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zennezo.plamexam.view.consult.PhotoPreviewActivity;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.information.news.InformationDetailsFragment;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.mine.collection.CollectionActivity;
import com.zennezo.plamexam.view.palmarheadline.PalmarVideoListActivity;
import com.zennezo.plamexam.view.palmarheadline.SortVideoListActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.ClassificationDetailsActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import static com.zennezo.plamexam.AccountTest.shown;
import static com.zennezo.plamexam.MineTest.clickIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** News and video (the Headlines tab), as a signed-in user reaches them. */
public class NewsTest extends ScreenSteps {

    /**
     * The Headlines tab offers the recommended topics; the one matching the report can't
     * be unticked (a hint says so); starting subscribes it, and its videos then show.
     */
    @Test
    public void subscribesRecommendedTopicsOnTheHeadlinesTab() throws Exception {
        signIn("13700000701");
        addReport("AC1001");
        Activity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_knowledge_hierarchy));
        View start = waitForDialog(R.id.text_start);
        TextView hint = (TextView) inDialog(R.id.text_tishi);
        assertEquals(View.INVISIBLE, hint.getVisibility());
        View matching = row((RecyclerView) inDialog(R.id.recycle_view), 0); // 控糖课堂, on the report's 空腹血糖
        tap(matching.findViewById(R.id.cb_check));
        assertTrue(((CheckBox) matching.findViewById(R.id.cb_check)).isChecked());
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("根据您的体检报告推荐的话题不能取消哦", hint.getText().toString());
        tap(start);
        waitFor(() -> data("appnewscomm/haveTopicSubscription").get("data").getAsBoolean(), "the subscription");
        String subscribed = data("appnewscomm/getSubscribedTopicList", "currentPage", 1, "pageSize", 10).toString();
        assertTrue(subscribed, subscribed.contains("控糖课堂") && !subscribed.contains("甲状腺健康"));
        waitForText(main, "收藏 40 "); // c04, a video of the subscribed 控糖课堂
    }

    /** A user who already subscribes is not offered the recommended topics again. */
    @Test
    public void subscriberIsNotAskedAgain() throws Exception {
        signIn("13700000710");
        data("appnewscomm/topicSingleSubscribe", "newsTopicId", "t03");
        Activity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_knowledge_hierarchy));
        waitForText(main, "甲状腺结节系列");
        settle();
        assertTrue(inDialog(R.id.text_start) == null);
    }

    /** 换一换 on 推荐 shows other topics; a topic's page (介绍, 目录) subscribes and cancels on the server. */
    @Test
    public void subscribesAndCancelsATopic() throws Exception {
        View recommend = headlines("13700000702", "推荐");
        RecyclerView topics = recommend.findViewById(R.id.recycle_view);
        waitFor(() -> topics.getAdapter() != null && text(row(topics, 0), "血脂那些事") != null, "the recommended topics");
        tap(text(recommend, "换一换"));
        waitFor(() -> text(row(topics, 0), "甲状腺健康") != null, "other topics");
        clickIn(row(topics, 0), "甲状腺健康");
        Activity topic = next(TopicDetailsActivity.class);
        waitForText(topic, "目录(1节)");
        String shown = screenText(topic);
        assertTrue(shown, shown.contains("介绍\n目录(1节)\n") && !shown.contains("栏目"));
        tap(topic.findViewById(R.id.text_subscrible));
        waitForText(topic, "已订阅");
        assertTrue(subscribed("t03"));
        settle(); // the app drops a second tap within 800 ms
        tap(topic.findViewById(R.id.text_subscrible));
        waitFor(() -> !subscribed("t03"), "the cancellation");
    }

    /** A column of 分类 shows its news by tag. */
    @Test
    public void browsesAColumnByTag() throws Exception {
        View columns = headlines("13700000703", "分类");
        RecyclerView list = columns.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter() != null, "the columns");
        tap(row(list, 0));
        Activity column = next(ClassificationDetailsActivity.class);
        waitForText(column, "体检报告里的血糖怎么看");
        assertTrue(screenText(column).contains("甘油三酯"));
    }

    /** An article's tag lists the videos (and articles) of that tag, from every column. */
    @Test
    public void browsesVideosForATag() throws Exception {
        Activity article = article("13700000704");
        tap(text(article.findViewById(R.id.tags_layout), "空腹血糖"));
        Activity list = next(PalmarVideoListActivity.class);
        waitForText(list, "体检报告里的血糖怎么看");
        assertTrue(screenText(list).contains("收藏 40 ")); // c04, a video of another column
        assertFalse(screenText(list).contains("收藏 5 ")); // c07, another tag
    }

    /** A video's column link opens the column's videos; one opens its player. */
    @Test
    public void browsesAVideoColumn() throws Exception {
        Activity video = video(headlines("13700000705", "推荐"), "甲状腺健康"); // c06, the topic's one video
        TextView column = video.findViewById(R.id.text_column);
        waitFor(() -> "医生视频".equals(column.getText().toString()), "the column link");
        settle();
        tap(column);
        Activity list = next(SortVideoListActivity.class);
        waitForText(list, "尿酸高怎么吃");
        assertTrue(screenText(list).contains("医生视频\n"));
        assertFalse(screenText(list).contains("体检报告里的血糖怎么看"));
        tap(find(list, R.id.linear_type_one, "三分钟读懂血糖"));
        assertEquals("c04", next(InformationVideoDetailActivity.class).getIntent().getStringExtra("VIDEO_ID"));
    }

    /** An article shows its body in the page template; tapping its picture opens the preview. */
    @Test
    public void readsAnArticleAndItsPicture() throws Exception {
        Activity article = article("13700000706");
        WebView body = article.findViewById(R.id.news_details_text_content);
        ShadowWebView page = shadowOf(body);
        String html = page.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<body><p>空腹血糖正常值为3.9-6.1mmol/L。</p>"));
        page.getWebViewClient().onPageFinished(body, "about:blank"); // the engine has loaded it
        assertTrue(page.getLastLoadedUrl().contains("window.imagelistner.openImage(this.src)"));
        String picture = base + "static/img/c01.png";
        ((InformationDetailsFragment.JsInterface) page.getJavascriptInterface("imagelistner")).openImage(picture);
        assertEquals(picture, next(PhotoPreviewActivity.class).getIntent().getStringExtra(PhotoPreviewActivity.EXTRA_URL_LIST));
    }

    /** Collecting an article adds it to the favourites, a second tap removes it; sharing shares its page. */
    @Test
    public void collectsAndSharesAnArticle() throws Exception {
        Activity article = article("13700000711");
        tap(article.findViewById(R.id.cb_collect));
        waitFor(() -> favourites().contains("c01"), "the favourite");
        settle();
        tap(article.findViewById(R.id.cb_collect));
        waitFor(() -> !favourites().contains("c01"), "the favourite to go");
        tap(article.findViewById(R.id.img_actionbar_right));
        waitFor(() -> inDialogText("微信") != null, "the share dialog");
        tap(inDialogText("微信"));
        String shared = ShadowLog.getLogsForTag("ShareAction").toString();
        assertTrue(shared, shared.contains(base + "h5/AppNewsShare.html#/news/c01"));
    }

    /**
     * The banner's video plays, free, with no price bar and no 购买; on mobile data it asks
     * first and 继续播放 plays; the topic's name opens the topic; 返回 leaves.
     */
    @Test
    public void watchesAFreeVideoFromTheBanner() throws Exception {
        View recommend = headlines("13700000707", "推荐");
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) recommend.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null, "the banner");
        if (banner.getCurrentItem() % 2 == 0) banner.setCurrentItem(banner.getCurrentItem() + 1, false); // a swipe to 三分钟读懂血糖
        tap(currentPage(banner));
        Activity video = next(InformationVideoDetailActivity.class);
        waitForText(video, "三分钟读懂血糖");
        assertEquals(View.GONE, video.findViewById(R.id.linear_price_layout).getVisibility());
        assertFalse(screenText(video).contains("购买"));
        waitForText(video, "温馨提示：你正在使用手机流量观看"); // the device's network is mobile data
        settle();
        clickIn(video.getWindow().getDecorView(), "继续播放");
        assertFalse(video.findViewById(R.id.text_state_button).isShown());
        settle();
        clickIn(video.getWindow().getDecorView(), "控糖课堂");
        assertEquals("t01", next(TopicDetailsActivity.class).getIntent().getStringExtra("CONTENTID"));
        settle();
        clickIn(video.getWindow().getDecorView(), "返回");
        assertTrue(video.isFinishing());
    }

    /**
     * A paid course stays locked until its order is paid; WeChat is the first choice,
     * a tap on its box keeps it, a tap on 支付宝 switches, and buying creates the order for the
     * payment app; paid, it offers no 购买.
     */
    @Test
    public void paidCourseUnlocksOnlyWhenPaid() throws Exception {
        View recommend = headlines("13700000708", "推荐");
        Activity video = video(recommend, "血脂那些事"); // c05, the topic's one video
        waitForText(video, "血脂异常的治疗");
        assertEquals(View.VISIBLE, video.findViewById(R.id.linear_price_layout).getVisibility());
        settle();
        tap(video.findViewById(R.id.text_buy));
        CheckBox weixin = (CheckBox) waitForDialog(R.id.cb_weixin), alipay = (CheckBox) inDialog(R.id.cb_zhifubao);
        assertTrue(weixin.isChecked() && !alipay.isChecked());
        touch(weixin); // a finger on the checked box: its row keeps the choice
        assertTrue(weixin.isChecked() && !alipay.isChecked());
        touch(alipay);
        assertTrue(alipay.isChecked() && !weixin.isChecked());
        settle(); // the app drops a tap within 800 ms of 购买
        tap(inDialog(R.id.text_pay));
        waitFor(() -> orders(1).size() == 1, "the course's order");
        Activity again = video(recommend, "血脂那些事");
        waitForText(again, "血脂异常的治疗");
        assertEquals(View.VISIBLE, again.findViewById(R.id.linear_price_layout).getVisibility());
        pay(orders(1).get(0).getAsJsonObject());
        Activity paid = video(recommend, "血脂那些事");
        waitForText(paid, "血脂异常的治疗");
        assertEquals(View.GONE, paid.findViewById(R.id.linear_price_layout).getVisibility());
        assertFalse(screenText(paid).contains("购买"));
    }

    /** Collecting a video opened from another's recommendations collects the video shown. */
    @Test
    public void collectsTheRecommendedVideoShown() throws Exception {
        Activity video = video(headlines("13700000712", "推荐"), "甲状腺健康"); // c06
        RecyclerView recommended = video.findViewById(R.id.recycle_view_news);
        waitFor(() -> recommended.getAdapter() != null, "the recommended videos");
        tap(find(row(recommended, 2), R.id.shouye_linear_click, "收藏 5 ")); // c07, 尿酸高怎么吃
        TextView title = video.findViewById(R.id.video_detail_text);
        waitFor(() -> "尿酸高怎么吃".equals(title.getText().toString()), "the recommended video");
        settle();
        tap(video.findViewById(R.id.img_collect));
        waitFor(() -> favourites().contains("c07"), "the favourite");
        assertFalse(favourites().contains("c06"));
    }

    /** A video that plays when the user leaves the app plays on when they come back. */
    @Test
    public void videoPlaysOnAfterTheBackground() throws Exception {
        tap(waitForView(headlines("13700000713", "推荐"), R.id.shouye_linear_click, "甲状腺健康"));
        ActivityController<InformationVideoDetailActivity> controller = Robolectric.buildActivity(InformationVideoDetailActivity.class,
                MineTest.started(InformationVideoDetailActivity.class)).setup();
        Activity video = controller.get();
        waitForText(video, "温馨提示：你正在使用手机流量观看");
        settle();
        clickIn(video.getWindow().getDecorView(), "继续播放");
        TextView time = video.findViewById(R.id.mediacontroller_time_current);
        waitFor(() -> time.getText().toString().compareTo("00:00:02") >= 0, "the video to play");
        controller.pause().stop();
        controller.restart().resume();
        idle(); // the time shown catches up with the player
        String left = time.getText().toString();
        waitFor(() -> time.getText().toString().compareTo(left) > 0, "the video to play on");
    }

    /** My subscriptions and favourites, from Mine. */
    @Test
    public void listsMySubscriptionsAndFavourites() throws Exception {
        signIn("13700000709");
        data("appnewscomm/topicSingleSubscribe", "newsTopicId", "t02");
        data("appnewsinfo/insertFavorite", "contentId", "c06");
        Activity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_project));
        tap(main.findViewById(R.id.layout_shoucang));
        Activity mine = next(CollectionActivity.class);
        waitForText(mine, "血脂管理系列");
        tap(text(mine.getWindow().getDecorView(), "已收藏"));
        waitForText(mine, "收藏 10 "); // c06, counting this favourite
    }

    /**
     * A subscriber (so not asked to subscribe first) on the Headlines tab, on the page with this
     * title; returns the page.
     */
    private static View headlines(String phone, String title) throws Exception {
        signIn(phone);
        data("appnewscomm/topicSingleSubscribe", "newsTopicId", "t01");
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_knowledge_hierarchy));
        Fragment headlines = shown(main);
        tap(text(headlines.getView().findViewById(R.id.tab_layout), title));
        settle();
        for (Fragment page : headlines.getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) return page.getView();
        }
        throw new AssertionError("no page " + title);
    }

    /** The article 体检报告里的血糖怎么看 (c01), opened from 推荐. */
    private static Activity article(String phone) throws Exception {
        tap(waitForView(headlines(phone, "推荐"), R.id.linear_click_news, "体检报告里的血糖怎么看"));
        Activity article = next(InformationDetailsActivity.class);
        waitForText(article, "体检报告里的血糖怎么看");
        return article;
    }

    /** The video whose row on 推荐 shows this text, opened from there. */
    private static Activity video(View recommend, String row) throws Exception {
        tap(waitForView(recommend, R.id.shouye_linear_click, row));
        return next(InformationVideoDetailActivity.class);
    }

    private static View waitForView(View root, int id, String text) throws Exception {
        waitFor(() -> find(root, id, text) != null, "\"" + text + "\"");
        return find(root, id, text);
    }

    /** A finger's tap on the middle of the view, given to its window as the screen gives it. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The banner's page on show. */
    private static View currentPage(ViewPager pager) throws Exception {
        java.lang.reflect.Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (position.getInt(pager.getChildAt(i).getLayoutParams()) == pager.getCurrentItem()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    private static View inDialogText(String label) {
        View root = inDialog(android.R.id.content);
        return root == null ? null : text(root, label);
    }

    private static boolean subscribed(String topic) throws Exception {
        return data("appnewscomm/getSubscribedTopicList", "currentPage", 1, "pageSize", 10).toString().contains(topic);
    }

    private static String favourites() throws Exception {
        return data("appnewscomm/getFavoriteNewsList", "currentPage", 1, "pageSize", 10).toString();
    }
}
