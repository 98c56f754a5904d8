/*
 * Dagger module that provides the IPicAndNewsConsuleView it was built with. Its provider method's
 * name does not match the type it returns, and dependents receive the view instance itself.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PicAndNewsConsuleContract;

import dagger.Provides;

@dagger.Module
public class PicAndNewsConsuleModule {
    private PicAndNewsConsuleContract.IPicAndNewsConsuleView mView;


    public PicAndNewsConsuleModule(PicAndNewsConsuleContract.IPicAndNewsConsuleView view) {
        mView = view;
    }

    @Provides
    public PicAndNewsConsuleContract.IPicAndNewsConsuleView providesServiceDoctorListView() {
        return mView;
    }
}
