/*
 * Binds ConsultLoadingFragment's waveView and tvGoConsult fields and sends clicks on tv_goConsult
 * and btn_consult_loading to the fragment's onClick. unbind clears only the two fields; the
 * listeners stay on their views.
 */
package com.zennezo.plamexam.view.consult;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.WaveView;

public class ConsultLoadingFragment$$ViewBinder<T extends ConsultLoadingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.waveView, "field 'waveView'");
    target.waveView = finder.castView(view, R.id.waveView, "field 'waveView'");
    view = finder.findRequiredView(source, R.id.tv_goConsult, "field 'tvGoConsult' and method 'onClick'");
    target.tvGoConsult = finder.castView(view, R.id.tv_goConsult, "field 'tvGoConsult'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onClick, which
    // runs its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // The button is looked up only to attach its listener and is kept in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_consult_loading, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.waveView = null;
    target.tvGoConsult = null;
  }
}
