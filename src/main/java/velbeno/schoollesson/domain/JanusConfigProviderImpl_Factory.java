/*
 * Builds JanusConfigProviderImpl with its no-argument constructor, and get() returns a new object
 * on every call.
 */
package velbeno.schoollesson.domain;

import dagger.internal.Factory;

public final class JanusConfigProviderImpl_Factory implements Factory<JanusConfigProviderImpl> {
  @Override
  public JanusConfigProviderImpl get() {
    return newInstance();
  }

  public static JanusConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JanusConfigProviderImpl newInstance() {
    return new JanusConfigProviderImpl();
  }

  /**
   * Loaded on the first create() call, and JVM class initialization creates the shared, stateless
   * factory exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final JanusConfigProviderImpl_Factory INSTANCE = new JanusConfigProviderImpl_Factory();
  }
}
