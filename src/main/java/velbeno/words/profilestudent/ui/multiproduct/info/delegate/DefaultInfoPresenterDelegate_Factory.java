/*
 * Supplies DefaultInfoPresenterDelegate, which takes no dependencies, through one shared factory
 * object.
 */
package velbeno.words.profilestudent.ui.multiproduct.info.delegate;

import dagger.internal.Factory;

public final class DefaultInfoPresenterDelegate_Factory
    implements Factory<DefaultInfoPresenterDelegate> {
  @Override
  public DefaultInfoPresenterDelegate get() {
    // Only the factory is shared, and each get() still constructs a new delegate.
    return newInstance();
  }

  public static DefaultInfoPresenterDelegate_Factory create() {
    // The holder class is first initialised when create() reads it, which gives one factory object
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultInfoPresenterDelegate newInstance() {
    return new DefaultInfoPresenterDelegate();
  }

  private static final class InstanceHolder {
    private static final DefaultInfoPresenterDelegate_Factory INSTANCE =
        new DefaultInfoPresenterDelegate_Factory();
  }
}
