/*
 * Supplies LessonInfoTextFormatter to a Dagger graph from two providers, one for the Android
 * Context and one for MultiProductStatusFormatter. get() pulls one value from each provider and
 * passes both to newInstance, which calls the constructor. Each call therefore makes a new
 * formatter, and whether the context or the status formatter is shared depends only on how those
 * providers are scoped.
 */
package velbeno.words.profilestudent.utils.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.triggers.formatter.MultiProductStatusFormatter;

public final class LessonInfoTextFormatter_Factory implements Factory<LessonInfoTextFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<MultiProductStatusFormatter> wrapperProvider;

  public LessonInfoTextFormatter_Factory(Provider<Context> contextProvider,
      Provider<MultiProductStatusFormatter> wrapperProvider) {
    this.contextProvider = contextProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public LessonInfoTextFormatter get() {
    // Java evaluates the arguments left to right, so the context provider is queried before the
    // formatter provider on each call.
    return newInstance(contextProvider.get(), wrapperProvider.get());
  }

  public static LessonInfoTextFormatter_Factory create(Provider<Context> contextProvider,
      Provider<MultiProductStatusFormatter> wrapperProvider) {
    return new LessonInfoTextFormatter_Factory(contextProvider, wrapperProvider);
  }

  public static LessonInfoTextFormatter newInstance(Context context,
      MultiProductStatusFormatter wrapper) {
    return new LessonInfoTextFormatter(context, wrapper);
  }
}
