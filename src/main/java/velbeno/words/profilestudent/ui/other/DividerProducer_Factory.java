/*
 * Supplies DividerProducer instances, which need no dependencies. create always returns the one
 * shared factory, and each get call builds a new producer through newInstance.
 */
package velbeno.words.profilestudent.ui.other;

import dagger.internal.Factory;

public final class DividerProducer_Factory
    implements Factory<DividerProducer> {
  @Override
  public DividerProducer get() {
    return newInstance();
  }

  public static DividerProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DividerProducer newInstance() {
    return new DividerProducer();
  }

  /**
   * The JVM loads this holder only when create first reads it, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DividerProducer_Factory INSTANCE = new DividerProducer_Factory();
  }
}
