/*
 * Builds LessonErrorDetectorImpl objects from a Context supplied by a Dagger provider. get reads
 * the provider and passes the Context to newInstance, which other code can also call directly.
 */
package velbeno.schoollesson.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonErrorDetectorImpl_Factory implements Factory<LessonErrorDetectorImpl> {
  private final Provider<Context> contextProvider;

  public LessonErrorDetectorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonErrorDetectorImpl get() {
    // The provider is queried on every call, so each detector gets the Context that the graph
    // yields at that moment and no instance is reused.
    return newInstance(contextProvider.get());
  }

  public static LessonErrorDetectorImpl_Factory create(Provider<Context> contextProvider) {
    return new LessonErrorDetectorImpl_Factory(contextProvider);
  }

  public static LessonErrorDetectorImpl newInstance(Context context) {
    return new LessonErrorDetectorImpl(context);
  }
}
