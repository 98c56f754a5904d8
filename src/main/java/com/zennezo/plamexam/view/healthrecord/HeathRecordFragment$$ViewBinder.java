package com.zennezo.plamexam.view.healthrecord;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

/**
 * @generated
 */
    public class HeathRecordFragment$$ViewBinder<T extends HeathRecordFragment> implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {
            View view;
        view = finder.findRequiredView(source, R.id.img_news, "field 'text_more'");
        target.text_more = finder.castView(view, R.id.img_news, "field 'text_more'");
        view = finder.findRequiredView(source, R.id.material_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.material_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.custom_five_degree_view, "field 'customFiveDegreeView'");
        target.customFiveDegreeView = finder.castView(view, R.id.custom_five_degree_view, "field 'customFiveDegreeView'");
        view = finder.findRequiredView(source, R.id.smile_view, "field 'smileView'");
        target.smileView = finder.castView(view, R.id.smile_view, "field 'smileView'");
        view = finder.findRequiredView(source, R.id.appbar_layout, "field 'appbarLayout'");
        target.appbarLayout = finder.castView(view, R.id.appbar_layout, "field 'appbarLayout'");
        view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
        target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
        view = finder.findRequiredView(source, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
        target.txtActionbarTitle = finder.castView(view, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'actionbarSearch'");
        target.actionbarSearch = finder.castView(view, R.id.toolbar, "field 'actionbarSearch'");
        view = finder.findRequiredView(source, R.id.text_record, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_rchang, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_other, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        }

        @Override
        public void unbind(T target) {
        target.text_more = null;
        target.swipeRefreshLayout = null;
        target.customFiveDegreeView = null;
        target.smileView = null;
        target.appbarLayout = null;
        target.imgActionbarLeft = null;
        target.txtActionbarTitle = null;
        target.actionbarSearch = null;
        }
    }
