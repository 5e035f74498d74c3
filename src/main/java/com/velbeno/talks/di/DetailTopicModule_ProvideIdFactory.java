/*
 * Provides a String id for Dagger by handing the TalksTopicDetailFragment from the provider to
 * DetailTopicModule.provideId.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.topics.detail.TalksTopicDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailTopicModule_ProvideIdFactory implements Factory<String> {
  private final DetailTopicModule module;

  private final Provider<TalksTopicDetailFragment> fragmentProvider;

  public DetailTopicModule_ProvideIdFactory(DetailTopicModule module,
      Provider<TalksTopicDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is requested from its provider on every get() call, and only then is the id
    // read from it.
    return provideId(module, fragmentProvider.get());
  }

  public static DetailTopicModule_ProvideIdFactory create(DetailTopicModule module,
      Provider<TalksTopicDetailFragment> fragmentProvider) {
    return new DetailTopicModule_ProvideIdFactory(module, fragmentProvider);
  }

  public static String provideId(DetailTopicModule instance, TalksTopicDetailFragment fragment) {
    // A null id from the module causes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideId(fragment));
  }
}
