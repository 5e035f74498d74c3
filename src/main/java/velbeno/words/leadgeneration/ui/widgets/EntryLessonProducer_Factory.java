/*
 * Creates EntryLessonProducer objects, which need no dependencies; every get or newInstance call
 * builds a new producer.
 */
package velbeno.words.leadgeneration.ui.widgets;

import dagger.internal.Factory;

public final class EntryLessonProducer_Factory implements Factory<EntryLessonProducer> {
  @Override
  public EntryLessonProducer get() {
    return newInstance();
  }

  public static EntryLessonProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntryLessonProducer newInstance() {
    return new EntryLessonProducer();
  }

  /**
   * This holder class is initialized on the first create call, so the one shared factory instance
   * is made lazily and only once, under the JVM's class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final EntryLessonProducer_Factory INSTANCE = new EntryLessonProducer_Factory();
  }
}
