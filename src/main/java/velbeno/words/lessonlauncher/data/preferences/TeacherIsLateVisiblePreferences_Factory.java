/*
 * Supplies TeacherIsLateVisiblePreferences objects to Dagger: get resolves a Context through the
 * provider and passes it to newInstance, which calls the constructor.
 */
package velbeno.words.lessonlauncher.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherIsLateVisiblePreferences_Factory implements Factory<TeacherIsLateVisiblePreferences> {
  private final Provider<Context> contextProvider;

  public TeacherIsLateVisiblePreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherIsLateVisiblePreferences get() {
    // Each call creates a separate preferences object, so callers share one only if the binding
    // that uses this factory is scoped.
    return newInstance(contextProvider.get());
  }

  public static TeacherIsLateVisiblePreferences_Factory create(
      Provider<Context> contextProvider) {
    // Only stores the provider; no Context is requested until get is called.
    return new TeacherIsLateVisiblePreferences_Factory(contextProvider);
  }

  public static TeacherIsLateVisiblePreferences newInstance(Context context) {
    return new TeacherIsLateVisiblePreferences(context);
  }
}
