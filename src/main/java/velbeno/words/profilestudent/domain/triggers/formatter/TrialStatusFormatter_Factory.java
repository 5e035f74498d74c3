/*
 * Creates TrialStatusFormatter objects, each receiving an Android Context taken from the stored
 * provider when get() runs. create and the constructor only store that provider. newInstance does
 * the construction and can be called directly with any Context.
 */
package velbeno.words.profilestudent.domain.triggers.formatter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialStatusFormatter_Factory implements Factory<TrialStatusFormatter> {
  private final Provider<Context> contextProvider;

  public TrialStatusFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrialStatusFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static TrialStatusFormatter_Factory create(Provider<Context> contextProvider) {
    return new TrialStatusFormatter_Factory(contextProvider);
  }

  public static TrialStatusFormatter newInstance(Context context) {
    return new TrialStatusFormatter(context);
  }
}
