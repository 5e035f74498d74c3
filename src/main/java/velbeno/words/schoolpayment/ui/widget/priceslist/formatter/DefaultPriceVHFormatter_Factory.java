/*
 * Supplies DefaultPriceVHFormatter objects to Dagger: get() and newInstance() each build a new
 * formatter with no dependencies, and create() returns one shared factory.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.formatter;

import dagger.internal.Factory;

public final class DefaultPriceVHFormatter_Factory implements Factory<DefaultPriceVHFormatter> {
  @Override
  public DefaultPriceVHFormatter get() {
    return newInstance();
  }

  public static DefaultPriceVHFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPriceVHFormatter newInstance() {
    return new DefaultPriceVHFormatter();
  }

  /**
   * The shared factory is built once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DefaultPriceVHFormatter_Factory INSTANCE = new DefaultPriceVHFormatter_Factory();
  }
}
