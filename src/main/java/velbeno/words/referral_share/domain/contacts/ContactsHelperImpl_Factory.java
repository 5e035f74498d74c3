/*
 * Creates ContactsHelperImpl objects for Dagger, taking the Android Context from the stored
 * provider on every get call and passing it to the ContactsHelperImpl constructor through
 * newInstance.
 */
package velbeno.words.referral_share.domain.contacts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsHelperImpl_Factory implements Factory<ContactsHelperImpl> {
  private final Provider<Context> contextProvider;

  public ContactsHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsHelperImpl get() {
    // The Context is resolved when get runs, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static ContactsHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new ContactsHelperImpl_Factory(contextProvider);
  }

  public static ContactsHelperImpl newInstance(Context context) {
    return new ContactsHelperImpl(context);
  }
}
