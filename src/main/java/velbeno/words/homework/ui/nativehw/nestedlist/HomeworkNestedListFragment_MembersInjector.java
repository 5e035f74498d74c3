/*
 * Hands the fragment a presenter source rather than a finished presenter. injectMembers stores the
 * Provider itself in the fragment's presenterProvider field, so a presenter is built only when the
 * fragment later calls get on it.
 */
package velbeno.words.homework.ui.nativehw.nestedlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkNestedListFragment_MembersInjector implements MembersInjector<HomeworkNestedListFragment> {
  private final Provider<HomeworkNestedListPresenter> presenterProvider;

  public HomeworkNestedListFragment_MembersInjector(
      Provider<HomeworkNestedListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeworkNestedListFragment> create(
      Provider<HomeworkNestedListPresenter> presenterProvider) {
    return new HomeworkNestedListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeworkNestedListFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(HomeworkNestedListFragment instance,
      Provider<HomeworkNestedListPresenter> presenterProvider) {
    // Assigns the provider object, not its result, so no presenter exists yet when injection
    // returns.
    instance.presenterProvider = presenterProvider;
  }
}
