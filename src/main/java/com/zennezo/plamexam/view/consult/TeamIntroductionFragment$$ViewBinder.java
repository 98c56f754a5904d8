/*
 * Attaches the fragment's web view and right-side action-bar image to views from its inflated
 * layout, and detaches them again. bind finds each required view by id and casts it to the field's
 * type, naming the field in any error. unbind nulls both fields.
 */
package com.zennezo.plamexam.view.consult;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class TeamIntroductionFragment$$ViewBinder<T extends TeamIntroductionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.team_webview, "field 'teamWebview'");
        target.teamWebview = (WebView) finder.castView(view, R.id.team_webview, "field 'teamWebview'");
        view = (View) finder.findRequiredView(source, R.id.img_actionbar_right, "field 'imgActionbarRight'");
        target.imgActionbarRight = (ImageView) finder.castView(view, R.id.img_actionbar_right, "field 'imgActionbarRight'");
    }

    @Override
    public void unbind(T target) {
        target.teamWebview = null;
        target.imgActionbarRight = null;
    }
}
