/*
 * Provides WordTapTranslatePresenter objects for Dagger with no inputs. get delegates to
 * newInstance, which constructs a new presenter each time.
 */
package velbeno.words.selfstudy.ui.course.word.tap;

import dagger.internal.Factory;

public final class WordTapTranslatePresenter_Factory implements Factory<WordTapTranslatePresenter> {
  @Override
  public WordTapTranslatePresenter get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call; the factory holds no state, so one instance serves all
   * callers.
   */
  public static WordTapTranslatePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WordTapTranslatePresenter newInstance() {
    return new WordTapTranslatePresenter();
  }

  private static final class InstanceHolder {
    private static final WordTapTranslatePresenter_Factory INSTANCE = new WordTapTranslatePresenter_Factory();
  }
}
