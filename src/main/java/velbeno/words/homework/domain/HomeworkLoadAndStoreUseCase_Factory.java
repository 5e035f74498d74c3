/*
 * Dagger factory that builds HomeworkLoadAndStoreUseCase from a single boolean tablet flag
 * supplied by a Provider.
 */
package velbeno.words.homework.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkLoadAndStoreUseCase_Factory implements Factory<HomeworkLoadAndStoreUseCase> {
  private final Provider<Boolean> isTabletProvider;

  public HomeworkLoadAndStoreUseCase_Factory(Provider<Boolean> isTabletProvider) {
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public HomeworkLoadAndStoreUseCase get() {
    // The Boolean from the provider is auto-unboxed into the boolean parameter, so a provider that
    // yields null makes this throw NullPointerException.
    return newInstance(isTabletProvider.get());
  }

  public static HomeworkLoadAndStoreUseCase_Factory create(Provider<Boolean> isTabletProvider) {
    return new HomeworkLoadAndStoreUseCase_Factory(isTabletProvider);
  }

  /**
   * Takes the primitive flag, so direct callers pass true or false with no boxing.
   */
  public static HomeworkLoadAndStoreUseCase newInstance(boolean isTablet) {
    return new HomeworkLoadAndStoreUseCase(isTablet);
  }
}
