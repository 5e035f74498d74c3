/*
 * Produces SelectProductInputSubject objects: create returns one shared factory, and get and
 * newInstance each construct a fresh subject. This factory never shares a subject between callers.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.input;

import dagger.internal.Factory;

public final class SelectProductInputSubject_Factory implements Factory<SelectProductInputSubject> {
  @Override
  public SelectProductInputSubject get() {
    return newInstance();
  }

  public static SelectProductInputSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectProductInputSubject newInstance() {
    return new SelectProductInputSubject();
  }

  /**
   * The JVM initializes this holder on first use of INSTANCE, so the factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final SelectProductInputSubject_Factory INSTANCE = new SelectProductInputSubject_Factory();
  }
}
