/*
 * Builds KidInfoStorage objects, which need no dependencies. create() returns one shared factory
 * held in a lazily loaded holder class, while get() and newInstance() each construct a new storage
 * object.
 */
package velbeno.words.leadgeneration.domain;

import dagger.internal.Factory;

public final class KidInfoStorage_Factory implements Factory<KidInfoStorage> {
  @Override
  public KidInfoStorage get() {
    return newInstance();
  }

  public static KidInfoStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KidInfoStorage newInstance() {
    return new KidInfoStorage();
  }

  /**
   * The JVM initializes this holder on first use, so the shared factory is created once, when
   * create() first runs.
   */
  private static final class InstanceHolder {
    private static final KidInfoStorage_Factory INSTANCE = new KidInfoStorage_Factory();
  }
}
