/*
 * Supplies the VideoCategoryUI for the category fragment by delegating to
 * DetailCategoryModule.provideCategory. get() resolves the fragment from its provider only at call
 * time. The static provideCategory then runs the module method and rejects a null result. Nothing
 * is cached here, so every get() repeats the module call.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI;
import com.velbeno.selfstudy_video.ui.category.SelfStudyVideoCategoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailCategoryModule_ProvideCategoryFactory implements Factory<VideoCategoryUI> {
  private final DetailCategoryModule module;

  private final Provider<SelfStudyVideoCategoryFragment> fragmentProvider;

  public DetailCategoryModule_ProvideCategoryFactory(
      DetailCategoryModule module,
      Provider<SelfStudyVideoCategoryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VideoCategoryUI get() {
    return provideCategory(module, fragmentProvider.get());
  }

  public static DetailCategoryModule_ProvideCategoryFactory create(
      DetailCategoryModule module,
      Provider<SelfStudyVideoCategoryFragment> fragmentProvider) {
    return new DetailCategoryModule_ProvideCategoryFactory(module, fragmentProvider);
  }

  /**
   * Static, so it works without a factory instance. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static VideoCategoryUI provideCategory(DetailCategoryModule instance,
      SelfStudyVideoCategoryFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategory(fragment));
  }
}
