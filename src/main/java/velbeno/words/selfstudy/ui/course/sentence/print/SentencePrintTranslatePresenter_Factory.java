/*
 * Supplies a new SentencePrintTranslatePresenter on each get or newInstance call and needs no
 * dependencies.
 */
package velbeno.words.selfstudy.ui.course.sentence.print;

import dagger.internal.Factory;

public final class SentencePrintTranslatePresenter_Factory implements Factory<SentencePrintTranslatePresenter> {
  @Override
  public SentencePrintTranslatePresenter get() {
    return newInstance();
  }

  public static SentencePrintTranslatePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentencePrintTranslatePresenter newInstance() {
    return new SentencePrintTranslatePresenter();
  }

  /**
   * The nested class is initialized only when create first reads INSTANCE, and JVM class
   * initialization makes that single factory visible to all threads.
   */
  private static final class InstanceHolder {
    private static final SentencePrintTranslatePresenter_Factory INSTANCE = new SentencePrintTranslatePresenter_Factory();
  }
}
