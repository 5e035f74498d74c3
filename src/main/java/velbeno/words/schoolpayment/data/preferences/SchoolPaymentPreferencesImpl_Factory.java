/*
 * Builds SchoolPaymentPreferencesImpl for Dagger from an Android Context. get pulls the Context
 * from its provider on every call and passes it to newInstance, which constructs a new preferences
 * object.
 */
package velbeno.words.schoolpayment.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolPaymentPreferencesImpl_Factory implements Factory<SchoolPaymentPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public SchoolPaymentPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SchoolPaymentPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SchoolPaymentPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new SchoolPaymentPreferencesImpl_Factory(contextProvider);
  }

  /**
   * Static entry point lets other code build the preferences object with an explicit Context,
   * without going through the provider.
   */
  public static SchoolPaymentPreferencesImpl newInstance(Context context) {
    return new SchoolPaymentPreferencesImpl(context);
  }
}
