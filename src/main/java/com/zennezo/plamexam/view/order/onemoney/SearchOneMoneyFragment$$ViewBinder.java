/*
 * Binds four views of the search fragment to its fields and routes clicks on the back arrow and
 * the search button to onViewClicked; unbind clears the same four fields.
 */
package com.zennezo.plamexam.view.order.onemoney;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.EditTextWithDel;

public class SearchOneMoneyFragment$$ViewBinder<T extends com.zennezo.plamexam.view.order.onemoney.SearchOneMoneyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description when the id is missing from the inflated
        // layout, so all four ids must exist there.
        view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft' and method 'onViewClicked'");
        target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
        // The debounced listener drops repeat clicks that arrive before the current one is
        // handled, so a double tap does not fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text box and the list get no listeners here; the keyboard's search action is wired
        // up in the fragment itself.
        target.editSearch = finder.castView(finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'"), R.id.edit_search, "field 'editSearch'");
        view = finder.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onViewClicked'");
        target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the fragment from holding views that are destroyed with its
        // layout.
        target.imgActionbarLeft = null;
        target.editSearch = null;
        target.searchText = null;
        target.recycleView = null;
    }
}
