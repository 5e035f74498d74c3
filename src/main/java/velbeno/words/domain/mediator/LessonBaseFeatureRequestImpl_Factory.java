/*
 * Builds LessonBaseFeatureRequestImpl, which needs no dependencies, so get simply calls the
 * no-argument constructor and returns a new object each time.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

public final class LessonBaseFeatureRequestImpl_Factory implements Factory<LessonBaseFeatureRequestImpl> {
  @Override
  public LessonBaseFeatureRequestImpl get() {
    return newInstance();
  }

  public static LessonBaseFeatureRequestImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LessonBaseFeatureRequestImpl newInstance() {
    return new LessonBaseFeatureRequestImpl();
  }

  /**
   * Defers creating the single factory until create first runs; class initialization happens once,
   * so every create call returns this same factory.
   */
  private static final class InstanceHolder {
    private static final LessonBaseFeatureRequestImpl_Factory INSTANCE = new LessonBaseFeatureRequestImpl_Factory();
  }
}
