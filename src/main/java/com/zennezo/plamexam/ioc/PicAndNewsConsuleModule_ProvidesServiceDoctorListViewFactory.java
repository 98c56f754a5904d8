/*
 * Factory for IPicAndNewsConsuleView that calls the module's providesServiceDoctorListView() on
 * each get() without caching. The static create() wraps a module the same way as the constructor.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PicAndNewsConsuleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicAndNewsConsuleModule_ProvidesServiceDoctorListViewFactory implements Factory<PicAndNewsConsuleContract.IPicAndNewsConsuleView> {
    private final PicAndNewsConsuleModule module;

    public PicAndNewsConsuleModule_ProvidesServiceDoctorListViewFactory(PicAndNewsConsuleModule module) {

        this.module = module;
    }

    @Override
    public PicAndNewsConsuleContract.IPicAndNewsConsuleView get() {

        // checkNotNull makes a null view from the module fail with NullPointerException and this
        // message instead of reaching the activity.
        return Preconditions.checkNotNull(
                module.providesServiceDoctorListView(),
                "Cannot return null from a non-@Nullable @Provides method");

    }


    public static Factory<PicAndNewsConsuleContract.IPicAndNewsConsuleView> create(
            PicAndNewsConsuleModule module) {

        return new PicAndNewsConsuleModule_ProvidesServiceDoctorListViewFactory(module);
    }
}
