/*
 * Supplies dependency-free AdultsProductsShowcasePresenter objects through one shared factory,
 * while get builds a new presenter on each call.
 */
package velbeno.words.leadgeneration.ui.adultsproducts;

import dagger.internal.Factory;

public final class AdultsProductsShowcasePresenter_Factory
    implements Factory<AdultsProductsShowcasePresenter> {
  @Override
  public AdultsProductsShowcasePresenter get() {
    return newInstance();
  }

  public static AdultsProductsShowcasePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdultsProductsShowcasePresenter newInstance() {
    return new AdultsProductsShowcasePresenter();
  }

  /**
   * This holder is initialized on the first create call, and the JVM runs that initialization
   * once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final AdultsProductsShowcasePresenter_Factory INSTANCE = new AdultsProductsShowcasePresenter_Factory();
  }
}
