/*
 * Wires the views of one service order row into the holder's fields, and clears them again. bind
 * looks up each required view by id in the given source and casts it to the field's declared type.
 * unbind nulls the same ten fields so the holder no longer refers to them.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ServiceOrderListAdapter$MyViewHolder$$ViewBinder<T extends ServiceOrderListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is missing from the inflated row layout, and uses the
        // quoted field description in its message. So every id here must exist in
        // item_mine_service_order_list. castView then casts to the field type, for example a
        // TextView for tvOrderId.
        target.tvOrderId = finder.castView((View) finder.findRequiredView(source, R.id.tvOrderId, "field 'tvOrderId'"), R.id.tvOrderId, "field 'tvOrderId'");
        target.tvState = finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
        target.tvPayPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvPayPrice, "field 'tvPayPrice'"), R.id.tvPayPrice, "field 'tvPayPrice'");
        target.btnStateOne = finder.castView((View) finder.findRequiredView(source, R.id.btnState_one, "field 'btnStateOne'"), R.id.btnState_one, "field 'btnStateOne'");
        target.btnStateTwo = finder.castView((View) finder.findRequiredView(source, R.id.btnState_two, "field 'btnStateTwo'"), R.id.btnState_two, "field 'btnStateTwo'");
        target.btnStateThree = finder.castView((View) finder.findRequiredView(source, R.id.btnState_three, "field 'btnStateThree'"), R.id.btnState_three, "field 'btnStateThree'");
        // The layout id tvCount fills the field tvTotalCount. Because the names differ, renaming
        // either one means editing both this line and the @Bind annotation on the holder.
        target.tvTotalCount = finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvTotalCount'"), R.id.tvCount, "field 'tvTotalCount'");
        target.linearLayout = finder.castView((View) finder.findRequiredView(source, R.id.linear_state, "field 'linearLayout'"), R.id.linear_state, "field 'linearLayout'");
        target.convterview = finder.castView((View) finder.findRequiredView(source, R.id.convter_view, "field 'convterview'"), R.id.convter_view, "field 'convterview'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'"), R.id.recycle_view, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.tvOrderId = null;
        target.tvState = null;
        target.tvPayPrice = null;
        target.btnStateOne = null;
        target.btnStateTwo = null;
        target.btnStateThree = null;
        target.tvTotalCount = null;
        target.linearLayout = null;
        target.convterview = null;
        target.recyclerView = null;
    }
}
