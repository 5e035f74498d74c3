/*
 * Builds a LessonLauncherTimeUtilsImpl for Dagger by passing it the Context taken from its
 * provider on each get call.
 */
package velbeno.words.lessonlauncher.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonLauncherTimeUtilsImpl_Factory implements Factory<LessonLauncherTimeUtilsImpl> {
  private final Provider<Context> contextProvider;

  public LessonLauncherTimeUtilsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonLauncherTimeUtilsImpl get() {
    // The Context is fetched at call time rather than stored, so the provider's own scoping
    // decides which Context each instance receives.
    return newInstance(contextProvider.get());
  }

  public static LessonLauncherTimeUtilsImpl_Factory create(Provider<Context> contextProvider) {
    return new LessonLauncherTimeUtilsImpl_Factory(contextProvider);
  }

  public static LessonLauncherTimeUtilsImpl newInstance(Context context) {
    return new LessonLauncherTimeUtilsImpl(context);
  }
}
