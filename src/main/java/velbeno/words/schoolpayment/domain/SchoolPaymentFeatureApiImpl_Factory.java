/*
 * Builds SchoolPaymentFeatureApiImpl instances with no dependencies. get() makes a new object on
 * every call, while create() hands out one shared factory kept in a lazily initialised holder
 * class.
 */
package velbeno.words.schoolpayment.domain;

import dagger.internal.Factory;

public final class SchoolPaymentFeatureApiImpl_Factory
    implements Factory<SchoolPaymentFeatureApiImpl> {
  @Override
  public SchoolPaymentFeatureApiImpl get() {
    return newInstance();
  }

  public static SchoolPaymentFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchoolPaymentFeatureApiImpl newInstance() {
    return new SchoolPaymentFeatureApiImpl();
  }

  private static final class InstanceHolder {
    private static final SchoolPaymentFeatureApiImpl_Factory INSTANCE = new SchoolPaymentFeatureApiImpl_Factory();
  }
}
