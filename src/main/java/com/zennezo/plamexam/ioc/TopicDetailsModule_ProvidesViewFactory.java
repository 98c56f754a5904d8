/*
 * Lets the graph get TopicDetailsModule's ITopicDetailsView through the Factory interface, with
 * one module call per get.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailsModule_ProvidesViewFactory implements Factory<PalmarVideoAndNewsListContract.ITopicDetailsView> {
  private final TopicDetailsModule module;

  public TopicDetailsModule_ProvidesViewFactory(TopicDetailsModule module) {
    this.module = module;
  }

  @Override
  public PalmarVideoAndNewsListContract.ITopicDetailsView get() {
    // A null from ProvidesView triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PalmarVideoAndNewsListContract.ITopicDetailsView> create(TopicDetailsModule module) {
    return new TopicDetailsModule_ProvidesViewFactory(module);
  }
}
