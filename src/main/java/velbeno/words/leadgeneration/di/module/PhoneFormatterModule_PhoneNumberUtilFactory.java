/*
 * Creates a libphonenumber PhoneNumberUtil from an Android Context by calling the
 * PhoneFormatterModule singleton, and checks that the result is not null.
 */
package velbeno.words.leadgeneration.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class PhoneFormatterModule_PhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final Provider<Context> contextProvider;

  public PhoneFormatterModule_PhoneNumberUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // Each call resolves the context and runs the module method again, so the util is not cached
    // here.
    return phoneNumberUtil(contextProvider.get());
  }

  public static PhoneFormatterModule_PhoneNumberUtilFactory create(
      Provider<Context> contextProvider) {
    return new PhoneFormatterModule_PhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil phoneNumberUtil(Context context) {
    // Uses the static INSTANCE rather than a module field, and a null util throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        PhoneFormatterModule.INSTANCE.phoneNumberUtil(context));
  }
}
