/*
 * Hosts the image picker: it inflates a layout with one content frame and places a single
 * ImagesFragment in it. That fragment reads the selection limit passed under IS_IMG_SIZE.
 */
package com.zennezo.plamexam.view.consult.image;

import android.os.Bundle;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ActivityUtils;
import com.zennezo.plamexam.view.base.BaseActivity;

public class ImagesActivity extends BaseActivity {
    public static String IS_IMG_SIZE = "IMG_SIZE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_acty);

        // Reuses a fragment the manager has already restored into the frame, so a recreated
        // activity does not add a second one.
        ImagesFragment fragment = (ImagesFragment) getSupportFragmentManager().findFragmentById(R.id.frameContent);
        if (fragment == null) {
            fragment = new ImagesFragment();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), fragment, R.id.frameContent);
        }
    }

}
