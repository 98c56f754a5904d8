package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.mine.collection.CollectionActivity;
import com.zennezo.plamexam.view.palmarheadline.PalmarVideoListActivity;
import com.zennezo.plamexam.view.palmarheadline.SortVideoListActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.ClassificationDetailsActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Area G: news and video (the Headlines tab), as a signed-in user reaches them. */
public class NewsTest extends FgSteps {

    /** G1 + G2: the Headlines tab offers the recommended topics; starting subscribes the matching ones, whose videos then show. */
    @Test
    public void subscribesRecommendedTopicsOnTheHeadlinesTab() throws Exception {
        signIn("13700000701");
        addReport("AC1001");
        Activity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_knowledge_hierarchy));
        tap(waitForDialog(R.id.text_start));
        waitFor(() -> data("appnewscomm/haveTopicSubscription").get("data").getAsBoolean(), "the subscription");
        String subscribed = data("appnewscomm/getSubscribedTopicList", "currentPage", 1, "pageSize", 10).toString();
        assertTrue(subscribed, subscribed.contains("控糖课堂") && !subscribed.contains("甲状腺健康"));
        waitForText(main, "收藏 40 "); // c04, a video of the subscribed 控糖课堂
    }

    /** G2 rule: a user who already subscribes is not offered the recommended topics again. */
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

    /** G3: a topic's page; subscribing and cancelling reach the server. */
    @Test
    public void subscribesAndCancelsATopic() throws Exception {
        signIn("13700000702");
        Activity topic = launch(TopicDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicDetailsActivity.class)
                .putExtra("CONTENTID", "t03"));
        waitForText(topic, "甲状腺健康");
        tap(topic.findViewById(R.id.text_subscrible));
        waitForText(topic, "已订阅");
        assertTrue(data("appnewscomm/haveTopicSubscription").get("data").getAsBoolean());
        settle(); // the app drops a second tap within 800 ms
        tap(topic.findViewById(R.id.text_subscrible));
        waitFor(() -> !data("appnewscomm/haveTopicSubscription").get("data").getAsBoolean(), "the cancellation");
    }

    /** G4: a column's news by tag. */
    @Test
    public void browsesAColumnByTag() throws Exception {
        signIn("13700000703");
        Activity column = launch(ClassificationDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassificationDetailsActivity.class).putExtra("COUMLID", "col1"));
        waitForText(column, "体检报告里的血糖怎么看");
        assertTrue(screenText(column).contains("甘油三酯"));
    }

    /** G5: the videos (and articles) of a tag, from every column. */
    @Test
    public void browsesVideosForATag() throws Exception {
        signIn("13700000704");
        Activity list = launch(PalmarVideoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PalmarVideoListActivity.class).putExtra("KEY_NEWS_TITLE", "空腹血糖"));
        waitForText(list, "体检报告里的血糖怎么看");
        assertTrue(screenText(list).contains("收藏 40 ")); // c04, a video of another column
        assertFalse(screenText(list).contains("收藏 5 ")); // c07, another tag
    }

    /** G6: a video column, newest first; a video opens its player. */
    @Test
    public void browsesAVideoColumn() throws Exception {
        signIn("13700000705");
        Activity list = launch(SortVideoListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SortVideoListActivity.class)
                .putExtra("VIDEO_COLOUMNID", "col2").putExtra("KEY_VIDEO_COLOUMN_TITLE", "医生视频"));
        waitForText(list, "甲状腺结节要手术吗");
        assertFalse(screenText(list).contains("体检报告里的血糖怎么看"));
        tap(find(list, R.id.linear_type_one, "甲状腺结节要手术吗"));
        assertEquals("c06", next(InformationVideoDetailActivity.class).getIntent().getStringExtra("VIDEO_ID"));
    }

    /** G7: an article shows; collecting it adds it to the favourites, and a second tap removes it. */
    @Test
    public void readsAndCollectsAnArticle() throws Exception {
        signIn("13700000706");
        Activity article = launch(InformationDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InformationDetailsActivity.class).putExtra("DETAILS_ID", "c01"));
        waitForText(article, "体检报告里的血糖怎么看");
        tap(article.findViewById(R.id.cb_collect));
        waitFor(() -> favourites().contains("c01"), "the favourite");
        settle();
        tap(article.findViewById(R.id.cb_collect));
        waitFor(() -> !favourites().contains("c01"), "the favourite to go");
    }

    /** G8: a free video plays with no price bar. */
    @Test
    public void watchesAFreeVideo() throws Exception {
        signIn("13700000707");
        Activity video = video("c04");
        waitForText(video, "三分钟读懂血糖");
        assertEquals(View.GONE, video.findViewById(R.id.linear_price_layout).getVisibility());
    }

    /** G8 purchase: a paid course stays locked until its order is paid; buying creates the order for the payment app. */
    @Test
    public void paidCourseUnlocksOnlyWhenPaid() throws Exception {
        signIn("13700000708");
        Activity video = video("c05");
        waitForText(video, "血脂异常的治疗");
        assertEquals(View.VISIBLE, video.findViewById(R.id.linear_price_layout).getVisibility());
        tap(video.findViewById(R.id.text_buy));
        settle();
        tap(waitForDialog(R.id.text_pay));
        waitFor(() -> orders(1).size() == 1, "the course's order");
        Activity again = video("c05");
        waitForText(again, "血脂异常的治疗");
        assertEquals(View.VISIBLE, again.findViewById(R.id.linear_price_layout).getVisibility());
        pay(orders(1).get(0).getAsJsonObject());
        Activity paid = video("c05");
        waitForText(paid, "血脂异常的治疗");
        assertEquals(View.GONE, paid.findViewById(R.id.linear_price_layout).getVisibility());
    }

    /** G10: my subscriptions and favourites. */
    @Test
    public void listsMySubscriptionsAndFavourites() throws Exception {
        signIn("13700000709");
        data("appnewscomm/topicSingleSubscribe", "newsTopicId", "t02");
        data("appnewsinfo/insertFavorite", "contentId", "c06");
        Activity mine = launch(CollectionActivity.class);
        waitForText(mine, "血脂管理系列");
        tap(text(mine.getWindow().getDecorView(), "已收藏"));
        waitForText(mine, "收藏 10 "); // c06, counting this favourite
    }

    private static Activity video(String id) throws Exception {
        return launch(InformationVideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InformationVideoDetailActivity.class).putExtra("VIDEO_ID", id));
    }

    private static String favourites() throws Exception {
        return data("appnewscomm/getFavoriteNewsList", "currentPage", 1, "pageSize", 10).toString();
    }
}
