/*
 * Shows a feature-introduction page as a banner of five bundled images, set up each time the view
 * is created. The banner does not auto play, and its adapter loads each page image through the
 * shared image loader.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.banner.XBanner;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AboutUsFragment extends BaseFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aboutus_frag, container, false);
        setCustomerTitle(view,"功能介绍");
        ButterKnife.bind(this, view);

        // The order of these adds is the page order, so position 0 shows banner_about1 and
        // position 4 shows banner_about5.
        idList.add(R.mipmap.banner_about1);
        idList.add(R.mipmap.banner_about2);
        idList.add(R.mipmap.banner_about3);
        idList.add(R.mipmap.banner_about4_);
        idList.add(R.mipmap.banner_about5);
        banner.setmAdapter((banner, view1, position) -> ImageLoadUtils.getInstance().display("res://com.zennezo.plamexam/"+idList.get(position),(SimpleDraweeView) view1));
        // Auto play is switched off before setData hands the id list to the banner.
        banner.setmAutoPlayAble(false);
        banner.setData(idList);

        return view;
    }
    @Bind(R.id.banner)
    XBanner banner;
    private List<Integer> idList = new ArrayList<>();
}
