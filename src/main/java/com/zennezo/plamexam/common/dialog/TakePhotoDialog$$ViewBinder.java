/*
 * Connects TakePhotoDialog to its inflated layout. bind looks up the three option text views by id
 * and stores each in the dialog's matching field. It also routes clicks on all three to the
 * dialog's single onViewClicked handler. unbind clears those fields again. The dialog passes its
 * inflated view as the source, so lookups search that view tree.
 */
package com.zennezo.plamexam.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class TakePhotoDialog$$ViewBinder<T extends TakePhotoDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so a layout
        // missing any of these views breaks at bind time rather than on first click.
        view = (View) finder.findRequiredView(source, R.id.text_take_photo, "field 'textTakePhoto' and method 'onViewClicked'");
        target.textTakePhoto = (TextView) finder.castView(view, R.id.text_take_photo, "field 'textTakePhoto'");
        // The debouncing listener drops clicks that follow each other too quickly, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_from_photo, "field 'textFromPhoto' and method 'onViewClicked'");
        target.textFromPhoto = (TextView) finder.castView(view, R.id.text_from_photo, "field 'textFromPhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_cancle_photo, "field 'textCanclePhoto' and method 'onViewClicked'");
        target.textCanclePhoto = (TextView) finder.castView(view, R.id.text_cancle_photo, "field 'textCanclePhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners attached in bind stay on the
        // views.
        target.textTakePhoto = null;
        target.textFromPhoto = null;
        target.textCanclePhoto = null;
    }
}
