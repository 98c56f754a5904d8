/*
 * Hosts ServiceOrderBackH5Fragment in frameContent of content_acty; the fragment reads the order
 * id from this activity's intent.
 */
package com.zennezo.plamexam.view.mine.serviceorder.orderh5;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

public class ServiceOrderBackH5Activity extends BaseActivity {
    /**
     * Callers put the order id string under this key, and the fragment appends it to the page URL.
     */
    public static final String KEY_SERVICE_ORDERINFO = "ORDERID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        ServiceOrderBackH5Fragment serviceOrderBackFragment = (ServiceOrderBackH5Fragment) getSupportFragmentManager().
                findFragmentById(R.id.frameContent);
        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only when none is found.
        if (serviceOrderBackFragment == null) {
            serviceOrderBackFragment = ServiceOrderBackH5Fragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    serviceOrderBackFragment, R.id.frameContent);
        }
    }
}
