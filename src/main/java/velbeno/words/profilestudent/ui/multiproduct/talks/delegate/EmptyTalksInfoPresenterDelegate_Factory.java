/*
 * Supplies EmptyTalksInfoPresenterDelegate objects, which take no dependencies, so each get call
 * builds a new one through newInstance.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks.delegate;

import dagger.internal.Factory;

public final class EmptyTalksInfoPresenterDelegate_Factory implements Factory<EmptyTalksInfoPresenterDelegate> {
  @Override
  public EmptyTalksInfoPresenterDelegate get() {
    return newInstance();
  }

  public static EmptyTalksInfoPresenterDelegate_Factory create() {
    // Returns one shared factory held by the nested holder class, which the JVM initializes on
    // first access; sharing works because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link EmptyTalksInfoPresenterDelegate#EmptyTalksInfoPresenterDelegate()}. */
  public static EmptyTalksInfoPresenterDelegate newInstance() {
    return new EmptyTalksInfoPresenterDelegate();
  }

  private static final class InstanceHolder {
    private static final EmptyTalksInfoPresenterDelegate_Factory INSTANCE = new EmptyTalksInfoPresenterDelegate_Factory();
  }
}
