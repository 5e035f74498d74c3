package velbeno.words.schoolpayment.di.module.pay;

import dagger.internal.Factory;

/**
 * The type Default payment result handler factory.
 */
public final class DefaultPaymentResultHandler_Factory implements Factory<DefaultPaymentResultHandler> {
  @Override
  public DefaultPaymentResultHandler get() {
    // Every get() builds a new handler; no handler instance is reused.
    return newInstance();
  }

  /**
   * Create default payment result handler factory.
   *
   * @return the default payment result handler factory
   */
  public static DefaultPaymentResultHandler_Factory create() {
    // The factory has no state, so all callers share one instance. The holder class delays its
    // creation until the first create() call.
    return InstanceHolder.INSTANCE;
  }

  /**
   * New instance default payment result handler.
   *
   * @return the default payment result handler
   */
  public static DefaultPaymentResultHandler newInstance() {
    return new DefaultPaymentResultHandler();
  }

  /**
   * The type Instance holder.
   */
  private static final class InstanceHolder {
    /**
     * The constant INSTANCE.
     */
    private static final DefaultPaymentResultHandler_Factory INSTANCE = new DefaultPaymentResultHandler_Factory();
  }
}
