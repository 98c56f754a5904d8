/*
 * Hosts the appointment date picker: onCreate sets the shared content layout and adds a
 * ChooseDateFragment to frameContent unless the fragment manager already has one there. openDays
 * turns day records into the CompanyLoginTimeBean range the picker reads, and the two keys name
 * the intent extras the fragment reads.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CompanyLoginTimeBean;
import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 预约日期选择
 */
public class ChooseDateActivity extends BaseActivity {

    /**
     * Extra keys: the first carries a CompanyLoginTimeBean of bookable days, the second an
     * AppointmentDetailsBean for an existing appointment.
     */
    public final static String KEY_CHOOSEDATE = "CHOOSEDATE";
    public final static String KEY_PHYSICAL_CHOOSEDATE = "PHYSICAL_CHOOSEDATE";

    /**
     * An institution's open days become the picker's range (yyyy/MM/dd), as a CompanyLoginTimeBean.
     */
    public static CompanyLoginTimeBean openDays(List<PhysicalTimeBean> list) {
        CompanyLoginTimeBean timeBean = new CompanyLoginTimeBean();
        timeBean.AppointmentRange = new ArrayList<>();
        if (list != null) {
            for (PhysicalTimeBean day : list) {
                // Only records with dateType 0 are kept, with dashes turned to slashes; a null
                // list gives an empty range, which the fragment treats as no bookable dates.
                if (day.dateType == 0) {
                    timeBean.AppointmentRange.add(day.dateRestDay.replace("-", "/"));
                }
            }
        }
        return timeBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        ChooseDateFragment chooseDateFragment = (ChooseDateFragment)getSupportFragmentManager().findFragmentById(R.id.frameContent);
        // This check keeps a recreated activity from adding a second fragment on top of the one
        // the manager restored.
        if(chooseDateFragment == null){
            chooseDateFragment = ChooseDateFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),chooseDateFragment, R.id.frameContent);
        }


    }
}
