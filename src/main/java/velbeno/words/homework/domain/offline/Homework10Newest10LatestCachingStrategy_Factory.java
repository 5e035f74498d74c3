/*
 * Hands Dagger the offline caching strategy, which takes no dependencies, so every get() call
 * constructs a fresh strategy from one shared factory object.
 */
package velbeno.words.homework.domain.offline;

import dagger.internal.Factory;

public final class Homework10Newest10LatestCachingStrategy_Factory implements Factory<Homework10Newest10LatestCachingStrategy> {
  @Override
  public Homework10Newest10LatestCachingStrategy get() {
    return newInstance();
  }

  public static Homework10Newest10LatestCachingStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Homework10Newest10LatestCachingStrategy newInstance() {
    return new Homework10Newest10LatestCachingStrategy();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final Homework10Newest10LatestCachingStrategy_Factory INSTANCE = new Homework10Newest10LatestCachingStrategy_Factory();
  }
}
