/*
 * Connects the picker fragment's annotated view fields to the views of its inflated layout, and
 * later releases them. bind looks up each required view id in the source and casts it to the
 * field's type. unbind clears the same seven fields, so the fragment keeps no views after its view
 * is gone.
 */
package com.zennezo.plamexam.view.consult.image;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ImagesFragment$$ViewBinder<T extends ImagesFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every lookup is required. The description string names the field in the error raised
        // when the id is missing or the view cannot be cast to the field's type.
        target.quxiaoBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quxiao_btn, "field 'quxiaoBtn'"), R.id.quxiao_btn, "field 'quxiaoBtn'");
        target.titleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.selected_photo_name_text, "field 'titleName'"), R.id.selected_photo_name_text, "field 'titleName'");
        target.titleIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.selected_photo_icon, "field 'titleIcon'"), R.id.selected_photo_icon, "field 'titleIcon'");
        target.headLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.selected_photo_header_layout, "field 'headLayout'"), R.id.selected_photo_header_layout, "field 'headLayout'");
        target.photoBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.selected_photo_btn, "field 'photoBtn'"), R.id.selected_photo_btn, "field 'photoBtn'");
        target.recyclePhotoList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle_photo_list, "field 'recyclePhotoList'"), R.id.recycle_photo_list, "field 'recyclePhotoList'");
        target.layerNextStep = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layer_nextStep, "field 'layerNextStep'"), R.id.layer_nextStep, "field 'layerNextStep'");
    }

    @Override public void unbind(T target) {
        // The fragment's handler checks recyclePhotoList for null, so clearing it here is what
        // tells late callbacks that the views are gone.
        target.quxiaoBtn = null;
        target.titleName = null;
        target.titleIcon = null;
        target.headLayout = null;
        target.photoBtn = null;
        target.recyclePhotoList = null;
        target.layerNextStep = null;
    }
}
