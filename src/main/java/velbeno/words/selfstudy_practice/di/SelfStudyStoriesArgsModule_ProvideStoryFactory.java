/*
 * Supplies a Story by handing the SelfStudyStartLessonFragment obtained from its provider to
 * SelfStudyStoriesArgsModule.provideStory, and refuses a null result.
 */
package velbeno.words.selfstudy_practice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.selfstudy_practice.data.models.ui.Story;
import velbeno.words.selfstudy_practice.ui.lessons.SelfStudyStartLessonFragment;

public final class SelfStudyStoriesArgsModule_ProvideStoryFactory implements Factory<Story> {
  private final SelfStudyStoriesArgsModule module;

  private final Provider<SelfStudyStartLessonFragment> fragmentProvider;

  public SelfStudyStoriesArgsModule_ProvideStoryFactory(
      SelfStudyStoriesArgsModule module,
      Provider<SelfStudyStartLessonFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Story get() {
    // Every call pulls the fragment from the provider again and asks the module for a fresh
    // result, since nothing is cached in this factory.
    return provideStory(module, fragmentProvider.get());
  }

  public static SelfStudyStoriesArgsModule_ProvideStoryFactory create(
      SelfStudyStoriesArgsModule module,
      Provider<SelfStudyStartLessonFragment> fragmentProvider) {
    return new SelfStudyStoriesArgsModule_ProvideStoryFactory(module, fragmentProvider);
  }

  /** Proxies {@link SelfStudyStoriesArgsModule#provideStory(SelfStudyStartLessonFragment)}. */
  public static Story provideStory(
      SelfStudyStoriesArgsModule instance,
      SelfStudyStartLessonFragment fragment) {
    // Dagger's Preconditions.checkNotNullFromProvides throws NullPointerException when
    // provideStory returns null. The failure then shows up at injection time, not later in code
    // that receives the Story.
    return Preconditions.checkNotNullFromProvides(instance.provideStory(fragment));
  }
}
