/*
 * Supplies TalksPriceVHFormatter objects to Dagger: get() delegates to newInstance(), which builds
 * a new formatter each call, and create() reuses a single factory.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist.formatter;

import dagger.internal.Factory;

public final class TalksPriceVHFormatter_Factory implements Factory<TalksPriceVHFormatter> {
  @Override
  public TalksPriceVHFormatter get() {
    return newInstance();
  }

  public static TalksPriceVHFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalksPriceVHFormatter newInstance() {
    return new TalksPriceVHFormatter();
  }

  /**
   * The JVM builds INSTANCE once, on first access through create().
   */
  private static final class InstanceHolder {
    private static final TalksPriceVHFormatter_Factory INSTANCE = new TalksPriceVHFormatter_Factory();
  }
}
