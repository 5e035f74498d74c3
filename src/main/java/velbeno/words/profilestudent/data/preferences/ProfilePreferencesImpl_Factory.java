/*
 * Creates ProfilePreferencesImpl from an Android Context and a PhoneNormalizer, both resolved from
 * their providers on each get(), so each call yields a new preferences object.
 */
package velbeno.words.profilestudent.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.validation.PhoneNormalizer;

public final class ProfilePreferencesImpl_Factory implements Factory<ProfilePreferencesImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PhoneNormalizer> phoneNormalizerProvider;

  public ProfilePreferencesImpl_Factory(Provider<Context> contextProvider,
      Provider<PhoneNormalizer> phoneNormalizerProvider) {
    this.contextProvider = contextProvider;
    this.phoneNormalizerProvider = phoneNormalizerProvider;
  }

  @Override
  public ProfilePreferencesImpl get() {
    // Both dependencies are fetched in argument order, Context first and then PhoneNormalizer,
    // just before construction, and nothing is cached between calls.
    return newInstance(contextProvider.get(), phoneNormalizerProvider.get());
  }

  public static ProfilePreferencesImpl_Factory create(Provider<Context> contextProvider,
      Provider<PhoneNormalizer> phoneNormalizerProvider) {
    return new ProfilePreferencesImpl_Factory(contextProvider, phoneNormalizerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static ProfilePreferencesImpl newInstance(Context context,
      PhoneNormalizer phoneNormalizer) {
    return new ProfilePreferencesImpl(context, phoneNormalizer);
  }
}
