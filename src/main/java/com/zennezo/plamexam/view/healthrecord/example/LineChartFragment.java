/*
 * Draws a trend line from TimeAxisBean points passed in the host activity's intent. When the view
 * is created it binds the chart, drops points valued -1000, pads the min–max range of the rest
 * into six y-axis labels, and hands labels and points to the chart with rectangle and bar drawing
 * off; onDestroyView releases the binding.
 */
package com.zennezo.plamexam.view.healthrecord.example;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.TimeAxisBean;
import com.zennezo.plamexam.common.CustomLineChartView;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.BaseFragment;

import java.util.List;

/**
 * 走势图
 */
public class LineChartFragment extends BaseFragment {
    private View mRootView;

    //数据
    private List<TimeAxisBean> daLineChartBeen;
    @Bind(R.id.custom_line_chart_view)
    CustomLineChartView customLineChartView;

    public static LineChartFragment newInstance() {
        return new LineChartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.line_chart_frag, container, false);
        ButterKnife.bind(this,mRootView);
        initdate();
        return mRootView;
    }

    private void initdate() {
        // Unchecked cast of the intent extra; when it is absent or empty, nothing is set on the
        // chart.
        daLineChartBeen = (List<TimeAxisBean>) getActivity().getIntent().getSerializableExtra(LineChartActivity.KEY_LINE_CHAT_BEAN);
        if (daLineChartBeen != null && daLineChartBeen.size() > 0) {
            // The title comes from the first entry before filtering, so it is used even if that
            // entry is dropped below.
            setCustomerTitle(mRootView, daLineChartBeen.get(0).title);
            //极小值
            for (int i = 0; i < daLineChartBeen.size(); i++) {
                if (daLineChartBeen.get(i).value == -1000) {
                    daLineChartBeen.remove(i);//集合中去除
                    // Steps back after a removal so the element shifted into index i is also
                    // checked.
                    i--;
                }
            }
            if (daLineChartBeen.size() > 0) {
                float xiaoZhi = daLineChartBeen.get(0).value;
                float daZhi = daLineChartBeen.get(0).value;
                for (int i = 0; i < daLineChartBeen.size(); i++) {
                    float value = daLineChartBeen.get(i).value;
                    if (xiaoZhi > value) {
                        xiaoZhi = value;
                    }
                    if (daZhi < value) {
                        daZhi = value;
                    }
                }

                // The max is scaled by 1.3 and the min by 0.7. For example, with values 10 and 20,
                // bomMax is 26, bomMin is 7 and the step v is 3.8, giving labels 26, 22.2, 18.4,
                // 14.6, 10.8 and 7 from top to bottom. Each label is formatted by getFormatPrice1
                // and parsed back to float.
                float bomMax = (float) (daZhi + daZhi * 0.3);
                float bomMin = (float) (xiaoZhi - xiaoZhi * 0.3);
                float v = (bomMax - bomMin) / 5;
                float yc[] = {Float.valueOf(UIHelper.getFormatPrice1(bomMax)), Float.valueOf(UIHelper.getFormatPrice1(bomMin + v * 4)), Float.valueOf(UIHelper.getFormatPrice1(bomMin + v * 3)),
                        Float.valueOf(UIHelper.getFormatPrice1(bomMin + v * 2)), Float.valueOf(UIHelper.getFormatPrice1(bomMin + v)), Float.valueOf(UIHelper.getFormatPrice1(bomMin))};

                //y轴数据
                customLineChartView.setYValue(yc);
                //设置数据
                customLineChartView.setDaLineChartBeen(daLineChartBeen);
                //是否绘制矩形
                customLineChartView.setDrawRect(false);
                //是否绘制柱状图形
                customLineChartView.setDrawZhuZhuangShape(false);
            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
