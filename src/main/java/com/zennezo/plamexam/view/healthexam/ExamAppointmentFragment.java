/*
 * Entry screen with three tappable rows, each of which opens a different activity: linear_out_1
 * starts ExamSingleListActivity, linear_out_2 starts ExamReserveListActivity and linear_out_3
 * starts TargetPhysicalGoodActivity. onCreateView inflates the layout, sets the title through the
 * base fragment and binds the rows. The binder then wires their clicks to onViewClicked.
 */
package com.zennezo.plamexam.view.healthexam;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.view.base.BaseFragment;
import com.zennezo.plamexam.view.intentgoods.TargetPhysicalGoodActivity;

public class ExamAppointmentFragment extends BaseFragment {
    private View rootview ;
    @Bind(R.id.linear_out_1)
    LinearLayout linearOut1;
    @Bind(R.id.linear_out_2)
    LinearLayout linearOut2;
    @Bind(R.id.linear_out_3)
    LinearLayout linearOut3;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewgroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootview = inflater.inflate(R.layout.exam_appointment_frag, viewgroup, false);
        setCustomerTitle(rootview,"个性化体检");
        // Binding must follow inflation, because the binder finds the row ids inside rootview; the
        // three fields stay null until this call.
        ButterKnife.bind(this,rootview);
        return rootview;
    }

    public static ExamAppointmentFragment newInstance() {
        return new ExamAppointmentFragment();
    }

    @OnClick({R.id.linear_out_1, R.id.linear_out_2, R.id.linear_out_3})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; any id other than the three rows matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.linear_out_1:
                startActivity(new Intent(getActivity(),ExamSingleListActivity.class));
                break;
            case R.id.linear_out_2:
                startActivity(new Intent(getActivity(),ExamReserveListActivity.class));
                break;
            case R.id.linear_out_3:
                startActivity(new Intent(getActivity(),TargetPhysicalGoodActivity.class));
                break;
        }
    }
}
