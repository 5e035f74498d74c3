/*
 * Produces SelectProductOutputSubject objects: create returns one shared factory, and get and
 * newInstance each construct a fresh subject. This factory never shares a subject between callers.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.input;

import dagger.internal.Factory;

public final class SelectProductOutputSubject_Factory implements Factory<SelectProductOutputSubject> {
  @Override
  public SelectProductOutputSubject get() {
    return newInstance();
  }

  public static SelectProductOutputSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectProductOutputSubject newInstance() {
    return new SelectProductOutputSubject();
  }

  /**
   * The JVM initializes this holder on first use of INSTANCE, so the factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final SelectProductOutputSubject_Factory INSTANCE = new SelectProductOutputSubject_Factory();
  }
}
