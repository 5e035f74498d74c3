/*
 * Supplies FindPairsPresenter objects for Dagger with no dependencies. create always returns one
 * shared factory held in InstanceHolder, while get and newInstance build a new presenter on each
 * call.
 */
package velbeno.words.selfstudy.ui.course.findpairs;

import dagger.internal.Factory;

public final class FindPairsPresenter_Factory implements Factory<FindPairsPresenter> {
  @Override
  public FindPairsPresenter get() {
    return newInstance();
  }

  public static FindPairsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindPairsPresenter newInstance() {
    return new FindPairsPresenter();
  }

  private static final class InstanceHolder {
    private static final FindPairsPresenter_Factory INSTANCE = new FindPairsPresenter_Factory();
  }
}
