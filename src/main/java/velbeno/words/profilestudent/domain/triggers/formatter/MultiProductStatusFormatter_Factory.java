/*
 * Builds MultiProductStatusFormatter objects from an Android Context. get() pulls the Context from
 * its provider when it runs and passes it to newInstance, which calls the formatter constructor.
 */
package velbeno.words.profilestudent.domain.triggers.formatter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiProductStatusFormatter_Factory
    implements Factory<MultiProductStatusFormatter> {
  private final Provider<Context> contextProvider;

  public MultiProductStatusFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MultiProductStatusFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static MultiProductStatusFormatter_Factory create(
      Provider<Context> contextProvider) {
    return new MultiProductStatusFormatter_Factory(contextProvider);
  }

  /**
   * Can be called directly when a Context is already at hand, bypassing providers.
   */
  public static MultiProductStatusFormatter newInstance(Context context) {
    return new MultiProductStatusFormatter(context);
  }
}
