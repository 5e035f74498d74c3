/*
 * Supplies a long id for injection by taking a SelfStudyStoriesFragment from its provider and
 * passing it to SelfStudyStoriesArgsModule.provideId. create wires the factory, and get runs the
 * lookup on demand.
 */
package velbeno.words.selfstudy_practice.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.ui.stories.SelfStudyStoriesFragment;

public final class SelfStudyStoriesArgsModule_ProvideIdFactory implements Factory<Long> {
  private final SelfStudyStoriesArgsModule module;

  private final Provider<SelfStudyStoriesFragment> fragmentProvider;

  public SelfStudyStoriesArgsModule_ProvideIdFactory(SelfStudyStoriesArgsModule module,
      Provider<SelfStudyStoriesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Long get() {
    // Each call fetches the fragment from the provider again. The primitive result is boxed with
    // Long.valueOf to satisfy Factory<Long>, and because a primitive long cannot be null, no null
    // check is needed here.
    return Long.valueOf(provideId(module, fragmentProvider.get()));
  }

  public static SelfStudyStoriesArgsModule_ProvideIdFactory create(SelfStudyStoriesArgsModule module,
      Provider<SelfStudyStoriesFragment> fragmentProvider) {
    return new SelfStudyStoriesArgsModule_ProvideIdFactory(module, fragmentProvider);
  }

  /** Proxies {@link SelfStudyStoriesArgsModule#provideId(SelfStudyStoriesFragment)}. */
  public static long provideId(SelfStudyStoriesArgsModule instance,
      SelfStudyStoriesFragment fragment) {
    return instance.provideId(fragment);
  }
}
