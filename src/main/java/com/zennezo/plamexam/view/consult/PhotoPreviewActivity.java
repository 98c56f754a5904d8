/*
 * Splits the url extra into a trimmed list, builds one image page per url for a ViewPager through
 * MyPagerAdapter, and keeps a "position/count" label in step with the selected page. The label is
 * set once for the starting page, then by the page-change listener on each swipe. finish is
 * overridden so any close that goes through it, including the tap on a page, plays the preview's
 * own animation.
 */
package com.zennezo.plamexam.view.consult;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.base.BaseActivity;
import com.zennezo.plamexam.view.message.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of one or more pictures. EXTRA_URL_LIST holds the urls joined by commas,
 * EXTRA_PAGER_INDEX the picture shown first. A tap closes the preview.
 */
public class PhotoPreviewActivity extends BaseActivity {

    public static final String EXTRA_URL_LIST = "EXTRA_URL_LIST";
    public static final String EXTRA_PAGER_INDEX = "EXTRA_PAGER_INDEX";

    private TextView textIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_preview_act);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager_photo);
        textIndex = (TextView) findViewById(R.id.text_index);

        String urlList = getIntent().getStringExtra(EXTRA_URL_LIST);
        final List<String> urls = new ArrayList<>();
        // A null or empty extra leaves the list empty, so there are no pages and the label is
        // blank; blank pieces are dropped, so "a.jpg, ,b.jpg" gives two urls.
        if (!TextUtils.isEmpty(urlList)) {
            for (String url : urlList.split(",")) {
                if (!TextUtils.isEmpty(url.trim())) {
                    urls.add(url.trim());
                }
            }
        }
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        // Pages keep the order of urls, so a page's position is also its url's index and matches
        // the count in the label.
        List<View> pages = new ArrayList<>();
        for (String url : urls) {
            SimpleDraweeView page = new SimpleDraweeView(this);
            ImageLoadUtils.getInstance().display(url, page);
            page.setOnClickListener(closeListener);
            pages.add(page);
        }
        viewPager.setAdapter(new MyPagerAdapter(pages));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position, urls.size());
            }
        });
        // An index outside the list falls back to the first page, e.g. 5 with 3 urls shows page 0.
        int index = getIntent().getIntExtra(EXTRA_PAGER_INDEX, 0);
        if (index < 0 || index >= urls.size()) {
            index = 0;
        }
        viewPager.setCurrentItem(index);
        // The listener is added after setAdapter and is not told about the page that is already
        // current, such as index 0, so the label is set here directly.
        showIndex(index, urls.size());
    }

    /**
     * Position is zero-based and shown one-based: position 1 of 3 shows "2/3", and a count of 0
     * shows nothing.
     */
    private void showIndex(int position, int count) {
        textIndex.setText(count > 0 ? String.format("%d/%d", position + 1, count) : "");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.photopreview_enter_anim, R.anim.photopreview_exit_anim);
    }
}
