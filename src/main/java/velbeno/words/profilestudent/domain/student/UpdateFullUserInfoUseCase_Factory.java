/*
 * Supplies UpdateFullUserInfoUseCase objects wired to a CategorySyncManager. The manager is looked
 * up through its provider only when get() is called, and create and newInstance offer the
 * provider-based and value-based routes.
 */
package velbeno.words.profilestudent.domain.student;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.sync_api.domain.CategorySyncManager;

public final class UpdateFullUserInfoUseCase_Factory implements Factory<UpdateFullUserInfoUseCase> {
  private final Provider<CategorySyncManager> syncManagerProvider;

  public UpdateFullUserInfoUseCase_Factory(Provider<CategorySyncManager> syncManagerProvider) {
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public UpdateFullUserInfoUseCase get() {
    // A new use case is built on each call, and no instance is kept here.
    return newInstance(syncManagerProvider.get());
  }

  public static UpdateFullUserInfoUseCase_Factory create(Provider<CategorySyncManager> syncManagerProvider) {
    return new UpdateFullUserInfoUseCase_Factory(syncManagerProvider);
  }

  public static UpdateFullUserInfoUseCase newInstance(CategorySyncManager syncManager) {
    return new UpdateFullUserInfoUseCase(syncManager);
  }
}
