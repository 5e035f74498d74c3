/*
 * Supplies TalksSyncCategorySettings, which takes no dependencies: get() and newInstance() each
 * build a new object, while create() hands back one shared factory.
 */
package com.velbeno.talks.domain.sync;

import dagger.internal.Factory;

public final class TalksSyncCategorySettings_Factory implements Factory<TalksSyncCategorySettings> {
  @Override
  public TalksSyncCategorySettings get() {
    return newInstance();
  }

  public static TalksSyncCategorySettings_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalksSyncCategorySettings newInstance() {
    return new TalksSyncCategorySettings();
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, only when create() first reads it, so
   * the shared factory is made once and only on demand.
   */
  private static final class InstanceHolder {
    private static final TalksSyncCategorySettings_Factory INSTANCE = new TalksSyncCategorySettings_Factory();
  }
}
