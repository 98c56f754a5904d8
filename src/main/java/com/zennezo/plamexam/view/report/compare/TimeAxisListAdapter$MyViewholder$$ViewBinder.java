/*
 * Wires the seven view fields of a TimeAxisListAdapter row holder to their layout views by id, and
 * clears them again. bind looks up each id through the finder, which fails with the quoted field
 * description if the view is missing, and then casts the view to the field's type. unbind nulls
 * every field so the holder no longer references the row views.
 */
package com.zennezo.plamexam.view.report.compare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class TimeAxisListAdapter$MyViewholder$$ViewBinder<T extends TimeAxisListAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // The description string is used only in the error message when the id is absent or the
        // view has the wrong type, so it names the field it fills.
        target.textTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_time, "field 'textTime'"), R.id.text_time, "field 'textTime'");
        target.linearTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_time, "field 'linearTime'"), R.id.linear_time, "field 'linearTime'");
        target.tvTopLine = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTopLine, "field 'tvTopLine'"), R.id.tvTopLine, "field 'tvTopLine'");
        target.tvDot = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDot, "field 'tvDot'"), R.id.tvDot, "field 'tvDot'");
        target.linearDotline = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_dotline, "field 'linearDotline'"), R.id.linear_dotline, "field 'linearDotline'");
        target.textDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_des, "field 'textDes'"), R.id.text_des, "field 'textDes'");
        target.linearContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_content, "field 'linearContent'"), R.id.linear_content, "field 'linearContent'");
    }

    @Override
    public void unbind(T target) {

        // Fields are assigned directly, so the holder's fields cannot be private.
        target.textTime = null;
        target.linearTime = null;
        target.tvTopLine = null;
        target.tvDot = null;
        target.linearDotline = null;
        target.textDes = null;
        target.linearContent = null;
    }
}
