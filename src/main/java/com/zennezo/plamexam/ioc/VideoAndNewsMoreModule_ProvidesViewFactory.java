/*
 * Adapts VideoAndNewsMoreModule to the Factory interface and asks it for the view again on each
 * get call.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAndNewsMoreModule_ProvidesViewFactory implements Factory<PalmarVideoAndNewsListContract.IVideoAndNewsMoreView> {
  private final VideoAndNewsMoreModule module;

  public VideoAndNewsMoreModule_ProvidesViewFactory(VideoAndNewsMoreModule module) {
    this.module = module;
  }

  @Override
  public PalmarVideoAndNewsListContract.IVideoAndNewsMoreView get() {
    // A null result is turned into a NullPointerException carrying this message, so nothing
    // downstream is handed null.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PalmarVideoAndNewsListContract.IVideoAndNewsMoreView> create(VideoAndNewsMoreModule module) {
    return new VideoAndNewsMoreModule_ProvidesViewFactory(module);
  }
}
