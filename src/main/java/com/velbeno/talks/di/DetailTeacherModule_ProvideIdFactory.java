/*
 * Provides an integer id for Dagger by asking DetailTeacherModule to read it from the
 * TalksTeacherDetailFragment that the provider yields.
 */
package com.velbeno.talks.di;

import com.velbeno.talks.ui.teachers.TalksTeacherDetailFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailTeacherModule_ProvideIdFactory implements Factory<Integer> {
  private final DetailTeacherModule module;

  private final Provider<TalksTeacherDetailFragment> fragmentProvider;

  public DetailTeacherModule_ProvideIdFactory(DetailTeacherModule module,
      Provider<TalksTeacherDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The int returned by provideId is autoboxed to Integer here to fit Factory<Integer>.
    return provideId(module, fragmentProvider.get());
  }

  public static DetailTeacherModule_ProvideIdFactory create(DetailTeacherModule module,
      Provider<TalksTeacherDetailFragment> fragmentProvider) {
    return new DetailTeacherModule_ProvideIdFactory(module, fragmentProvider);
  }

  /**
   * No null check wraps this call, because an int return value cannot be null.
   */
  public static int provideId(DetailTeacherModule instance, TalksTeacherDetailFragment fragment) {
    return instance.provideId(fragment);
  }
}
