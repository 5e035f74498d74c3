/*
 * Supplies ContactsReferralLinkAdapter objects to Dagger, taking an ImageLoader from its provider
 * on each get call and passing it to the adapter constructor through newInstance.
 */
package velbeno.words.referral_share.ui.fullcontactslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;

public final class ContactsReferralLinkAdapter_Factory
    implements Factory<ContactsReferralLinkAdapter> {
  private final Provider<ImageLoader> loaderProvider;

  public ContactsReferralLinkAdapter_Factory(Provider<ImageLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ContactsReferralLinkAdapter get() {
    // Each call builds a new adapter, so every caller receives its own instance, while the
    // ImageLoader may be shared if its provider is scoped.
    return newInstance(loaderProvider.get());
  }

  public static ContactsReferralLinkAdapter_Factory create(
      Provider<ImageLoader> loaderProvider) {
    return new ContactsReferralLinkAdapter_Factory(loaderProvider);
  }

  public static ContactsReferralLinkAdapter newInstance(ImageLoader loader) {
    return new ContactsReferralLinkAdapter(loader);
  }
}
