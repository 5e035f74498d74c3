/*
 * Hands Dagger one shared factory object through create, while each get call builds a new
 * LessonVerticalService with no arguments and no caching.
 */
package velbeno.schoollesson;

import dagger.internal.Factory;

public final class LessonVerticalService_Factory implements Factory<LessonVerticalService> {
  @Override
  public LessonVerticalService get() {
    return newInstance();
  }

  public static LessonVerticalService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LessonVerticalService newInstance() {
    return new LessonVerticalService();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE only when this nested class is first used, so every
   * create call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final LessonVerticalService_Factory INSTANCE = new LessonVerticalService_Factory();
  }
}
