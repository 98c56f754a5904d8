/*
 * Builds one centered text page for each entry of GUIDE_PAGES and shows them in a ViewPager
 * through MyPagerAdapter. The start button is hidden at first and shown by the page-change
 * listener only while the last page is selected. Its click writes the guide flag through
 * PreferenceManager, opens MainActivity when UserManager reports a user and LoginActivity
 * otherwise, and then finishes the guide.
 */
package com.zennezo.plamexam.view.guide;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.view.base.BaseActivity;
import com.zennezo.plamexam.view.login.LoginActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.message.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide opened by the splash while the guide flag is unset. Its pages can be swiped;
 * the start button on the last page stores the flag and goes on the way the splash would.
 */
public class GuideActivity extends BaseActivity {

    /**
     * The page count and the last page both come from this array: with three entries the button
     * appears at position 2.
     */
    private static final String[] GUIDE_PAGES = {"体检预约 一键搞定", "体检报告 随时查看", "健康咨询 专业解读"};

    private ViewPager viewPager;
    private TextView textStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_act);
        viewPager = (ViewPager) findViewById(R.id.view_pager_guide);
        textStart = (TextView) findViewById(R.id.text_start_use);

        List<View> pages = new ArrayList<>();
        // Each page is a plain TextView with 22sp dark grey text; no layout file is involved.
        for (String title : GUIDE_PAGES) {
            TextView page = new TextView(this);
            page.setGravity(Gravity.CENTER);
            page.setTextSize(22);
            page.setTextColor(Color.parseColor("#333333"));
            page.setText(title);
            pages.add(page);
        }
        viewPager.setAdapter(new MyPagerAdapter(pages));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The start button shows on the last page only.
                textStart.setVisibility(position == GUIDE_PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // Hidden before any swipe, because the listener is added after setAdapter and is not told
        // about the first page. With a single entry the button would stay hidden, since that page
        // is never reported as selected.
        textStart.setVisibility(View.GONE);
        textStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written first, so the next launch skips the guide even if the next
                // screen fails to open.
                PreferenceManager.getInstance().writeGuideState();
                if (UserManager.getInstance().exist()) {
                    startActivity(new Intent(GuideActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                }
                // Finishing takes the guide off the back stack, so back from the next screen does
                // not return to it.
                finish();
            }
        });
    }
}
