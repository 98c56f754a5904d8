/*
 * Adapts a list of classification beans to rows built from the given layout id, and each row shows
 * only that bean's cover image.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ClassificationListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.CommonAdapter;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ViewHolder;

import java.util.List;

public class ClassificationListAdapter extends CommonAdapter<ClassificationListBean> {

    private List<ClassificationListBean> datas;

    public ClassificationListAdapter(int layoutId, List<ClassificationListBean> datas) {
        super(layoutId, datas);
        this.datas=datas;
    }

    @Override
    protected void convert(ViewHolder holder, ClassificationListBean classificationListBean, int position) {
        // The cover URL goes into the view with id simpe_view through the holder's
        // displayImageFitXY. No other bean field and not the position are used.
        holder.displayImageFitXY(R.id.simpe_view,classificationListBean.coverUrl);

    }

}
