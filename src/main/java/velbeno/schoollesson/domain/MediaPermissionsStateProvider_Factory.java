/*
 * Builds MediaPermissionsStateProvider with its no-argument constructor, so each get() or
 * newInstance() call yields a separate object.
 */
package velbeno.schoollesson.domain;

import dagger.internal.Factory;

public final class MediaPermissionsStateProvider_Factory implements Factory<MediaPermissionsStateProvider> {
  @Override
  public MediaPermissionsStateProvider get() {
    return newInstance();
  }

  /**
   * Every caller gets the same factory, which works because the factory keeps no fields.
   */
  public static MediaPermissionsStateProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaPermissionsStateProvider newInstance() {
    return new MediaPermissionsStateProvider();
  }

  private static final class InstanceHolder {
    private static final MediaPermissionsStateProvider_Factory INSTANCE = new MediaPermissionsStateProvider_Factory();
  }
}
