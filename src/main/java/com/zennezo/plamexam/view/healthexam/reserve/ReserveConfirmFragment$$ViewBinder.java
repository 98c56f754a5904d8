/*
 * Binds ReserveConfirmFragment's view fields to views found by resource id under the given source,
 * and clears them again in unbind. Each lookup uses findRequiredView, which throws if the id is
 * missing and puts the quoted field description into the error. The found view is then cast to the
 * field's declared type. Adding a bound field means adding both a find-and-cast pair here and a
 * matching null assignment in unbind.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ReserveConfirmFragment$$ViewBinder<T extends ReserveConfirmFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The btnConfirm field is bound to the btnNext id, and this is the id the fragment's
		// onClick compares against to start the commit.
		view = finder.findRequiredView(source, R.id.btnNext, "field 'btnConfirm'");
		target.btnConfirm = finder.castView(view, R.id.btnNext, "field 'btnConfirm'");
		view = finder.findRequiredView(source, R.id.confim_name, "field 'confimName'");
		target.confimName = finder.castView(view, R.id.confim_name, "field 'confimName'");
		view = finder.findRequiredView(source, R.id.confim_time, "field 'confimTime'");
		target.confimTime = finder.castView(view, R.id.confim_time, "field 'confimTime'");
		view = finder.findRequiredView(source, R.id.confim_depart_name, "field 'confimDepartName'");
		target.confimDepartName = finder.castView(view, R.id.confim_depart_name, "field 'confimDepartName'");
		view = finder.findRequiredView(source, R.id.confim_depart_adress, "field 'confimDepartAdress'");
		target.confimDepartAdress = finder.castView(view, R.id.confim_depart_adress, "field 'confimDepartAdress'");
		view = finder.findRequiredView(source, R.id.confim_start_time, "field 'confimStartTime'");
		target.confimStartTime = finder.castView(view, R.id.confim_start_time, "field 'confimStartTime'");
		view = finder.findRequiredView(source, R.id.text_sure, "field 'text_sure'");
		target.text_sure = finder.castView(view, R.id.text_sure, "field 'text_sure'");
		view = finder.findRequiredView(source, R.id.confim_goods_name, "field 'confimGoodsName'");
		target.confimGoodsName = finder.castView(view, R.id.confim_goods_name, "field 'confimGoodsName'");
		// btnPrev's id is the one the fragment treats as going back.
		view = finder.findRequiredView(source, R.id.btnPrev, "field 'btnPrev'");
		target.btnPrev = finder.castView(view, R.id.btnPrev, "field 'btnPrev'");
		view = finder.findRequiredView(source, R.id.confim_extra_goods, "field 'confim_extra_goods'");
		target.confim_extra_goods = finder.castView(view, R.id.confim_extra_goods, "field 'confim_extra_goods'");
		view = finder.findRequiredView(source, R.id.linear_increast_list, "field 'linearIncreasrList'");
		target.linearIncreasrList = finder.castView(view, R.id.linear_increast_list, "field 'linearIncreasrList'");
	}

	@Override
	public void unbind(T target) {
		// Nulling every field drops the references to views after the fragment calls unbind from
		// onDestroyView, so no field may be read after that point.
		target.btnConfirm = null;
		target.confimName = null;
		target.confimTime = null;
		target.confimDepartName = null;
		target.confimDepartAdress = null;
		target.confimStartTime = null;
		target.text_sure = null;
		target.confimGoodsName = null;
		target.btnPrev = null;
		target.confim_extra_goods = null;
		target.linearIncreasrList = null;
	}
}
