/*
 * Supplies LessonLauncherPrefsImpl objects to Dagger: get pulls a Context from the provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package velbeno.words.lessonlauncher.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonLauncherPrefsImpl_Factory implements Factory<LessonLauncherPrefsImpl> {
  private final Provider<Context> contextProvider;

  public LessonLauncherPrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonLauncherPrefsImpl get() {
    // No instance is kept here; each call builds a new object from whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static LessonLauncherPrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new LessonLauncherPrefsImpl_Factory(contextProvider);
  }

  public static LessonLauncherPrefsImpl newInstance(Context context) {
    return new LessonLauncherPrefsImpl(context);
  }
}
