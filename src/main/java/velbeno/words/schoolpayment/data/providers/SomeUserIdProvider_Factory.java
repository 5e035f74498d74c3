/*
 * Builds SomeUserIdProvider for Dagger from a plain String held as kidId. get pulls the string
 * from its provider, and newInstance passes it to the constructor.
 */
package velbeno.words.schoolpayment.data.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SomeUserIdProvider_Factory implements Factory<SomeUserIdProvider> {
  /**
   * Whatever String the provider yields is passed through unchecked.
   */
  private final Provider<String> kidIdProvider;

  public SomeUserIdProvider_Factory(Provider<String> kidIdProvider) {
    this.kidIdProvider = kidIdProvider;
  }

  @Override
  public SomeUserIdProvider get() {
    return newInstance(kidIdProvider.get());
  }

  public static SomeUserIdProvider_Factory create(Provider<String> kidIdProvider) {
    return new SomeUserIdProvider_Factory(kidIdProvider);
  }

  public static SomeUserIdProvider newInstance(String kidId) {
    return new SomeUserIdProvider(kidId);
  }
}
