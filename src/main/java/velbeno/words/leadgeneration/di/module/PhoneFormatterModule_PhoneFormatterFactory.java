/*
 * Produces a PhoneFormatter from an Android Context and a libphonenumber PhoneNumberUtil, both
 * taken from providers, through the PhoneFormatterModule singleton. The companion PhoneNumberUtil
 * factory yields the same type that the second provider supplies.
 */
package velbeno.words.leadgeneration.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import velbeno.words.core.util.validation.PhoneFormatter;

public final class PhoneFormatterModule_PhoneFormatterFactory implements Factory<PhoneFormatter> {
  /**
   * The context is passed on both to the formatter and, in the companion factory, to
   * PhoneNumberUtil.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PhoneFormatterModule_PhoneFormatterFactory(Provider<Context> contextProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.contextProvider = contextProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public PhoneFormatter get() {
    // Both providers are resolved on each call, context first, and neither value is kept.
    return phoneFormatter(contextProvider.get(), phoneNumberUtilProvider.get());
  }

  public static PhoneFormatterModule_PhoneFormatterFactory create(Provider<Context> contextProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new PhoneFormatterModule_PhoneFormatterFactory(contextProvider, phoneNumberUtilProvider);
  }

  public static PhoneFormatter phoneFormatter(Context context, PhoneNumberUtil phoneNumberUtil) {
    // The module is reached through its static INSTANCE, so no module object is stored or passed
    // in. A null formatter throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        PhoneFormatterModule.INSTANCE.phoneFormatter(context, phoneNumberUtil));
  }
}
