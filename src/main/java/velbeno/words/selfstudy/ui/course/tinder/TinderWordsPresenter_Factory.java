/*
 * Provides TinderWordsPresenter objects for Dagger without dependencies. create hands out one
 * shared factory from InstanceHolder, and each get or newInstance call constructs a new presenter.
 */
package velbeno.words.selfstudy.ui.course.tinder;

import dagger.internal.Factory;

public final class TinderWordsPresenter_Factory implements Factory<TinderWordsPresenter> {
  @Override
  public TinderWordsPresenter get() {
    return newInstance();
  }

  public static TinderWordsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TinderWordsPresenter newInstance() {
    return new TinderWordsPresenter();
  }

  private static final class InstanceHolder {
    private static final TinderWordsPresenter_Factory INSTANCE = new TinderWordsPresenter_Factory();
  }
}
