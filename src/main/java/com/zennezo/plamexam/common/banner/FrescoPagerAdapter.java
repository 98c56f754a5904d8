package com.zennezo.plamexam.common.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zennezo.plamexam.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of an image banner, one Fresco view per image URL. With more than one image the pager
 * repeats them BannerConstants.PAGERCOUNT times over, so it can page on in either direction; a
 * page shows image position % count, and a tap reports that image index.
 */
public class FrescoPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imgList = new ArrayList<String>();
    private onBannerItemClickListener onBannerItemClickListener;

    public interface onBannerItemClickListener {
        void onItemClick(int position);
    }

    public FrescoPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList.addAll(imgList);
    }

    public void setOnBannerItemClickListener(onBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }

    /**
     * The number of distinct images.
     */
    public int getRealCount() {
        return imgList.size();
    }

    @Override
    public int getCount() {
        return imgList.size() > 1 ? BannerConstants.PAGERCOUNT : imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int index = position % imgList.size();
        // Full screen width at 16:9, the banner pager's own size.
        Width16Heigth9DraweeView imageView = new Width16Heigth9DraweeView(context, 0.5625f);
        ImageLoadUtils.getInstance().display(imgList.get(index), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(index);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
