/*
 * Produces TriggerInfoMapper objects, which need no dependencies, so create always returns one
 * shared factory.
 */
package velbeno.words.profilestudent.domain.triggers;

import dagger.internal.Factory;

public final class TriggerInfoMapper_Factory implements Factory<TriggerInfoMapper> {
  @Override
  public TriggerInfoMapper get() {
    return newInstance();
  }

  public static TriggerInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TriggerInfoMapper newInstance() {
    return new TriggerInfoMapper();
  }

  /**
   * Holder idiom: JVM class initialization builds INSTANCE once, lazily on the first create()
   * call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TriggerInfoMapper_Factory INSTANCE = new TriggerInfoMapper_Factory();
  }
}
