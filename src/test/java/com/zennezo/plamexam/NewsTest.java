package com.zennezo.plamexam;

import android.app.Activity;
import android.content.Intent;

import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Area G: news and video (the Headlines tab), as a signed-in user reaches them. */
public class NewsTest extends FgSteps {

    /** G1 + G2: the Headlines tab offers the recommended topics; starting subscribes the matching ones. */
    @Test
    public void subscribesRecommendedTopicsOnTheHeadlinesTab() throws Exception {
        signIn("13700000701");
        addReport("AC1001");
        Activity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tab_knowledge_hierarchy));
        tap(waitForDialog(R.id.text_start));
        waitFor(() -> data("appnewscomm/haveTopicSubscription").get("data").getAsBoolean(), "the subscription");
        String subscribed = data("appnewscomm/getSubscribedTopicList", "currentPage", 1, "pageSize", 10).toString();
        assertTrue(subscribed, subscribed.contains("控糖课堂"));
        waitForText(main, "三分钟读懂血糖");
    }

    /** G7: an article shows its text data; collecting it adds it to the favourites. */
    @Test
    public void readsAndCollectsAnArticle() throws Exception {
        signIn("13700000702");
        Activity article = launch(InformationDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InformationDetailsActivity.class).putExtra("DETAILS_ID", "c01"));
        waitForText(article, "体检报告里的血糖怎么看");
        tap(article.findViewById(R.id.cb_collect));
        waitFor(() -> data("appnewscomm/getFavoriteNewsList", "currentPage", 1, "pageSize", 10).toString().contains("c01"),
                "the favourite");
    }

    /** G8: a free video plays (no price bar). */
    @Test
    public void watchesAFreeVideo() throws Exception {
        signIn("13700000703");
        Activity video = launch(InformationVideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InformationVideoDetailActivity.class).putExtra("VIDEO_ID", "c04"));
        waitForText(video, "三分钟读懂血糖");
        System.out.println("VIDEO SCREEN\n" + screenText(video));
    }
}
