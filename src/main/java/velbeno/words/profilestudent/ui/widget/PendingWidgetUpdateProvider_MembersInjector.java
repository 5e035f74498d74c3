/*
 * Fills five fields of a PendingWidgetUpdateProvider that already exists, rather than building
 * one. Each field has its own Provider. injectMembers asks every Provider for a value and stores
 * it through one static setter per field, in the order the fields are declared here. The static
 * setters can also be called on their own by code that holds a value rather than a Provider.
 * Because the setters assign the fields directly from another class, those fields must not be
 * private and must stay visible within this package.
 */
package velbeno.words.profilestudent.ui.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.profilecore.domain.launcher.VelbenoWidgetUpdateProvider;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class PendingWidgetUpdateProvider_MembersInjector implements MembersInjector<PendingWidgetUpdateProvider> {
  private final Provider<VelbenoWidgetUpdateProvider> velbenoWidgetUpdateProvider;

  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<UserAccountManager> velbenoAccountManagerProvider;

  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  private final Provider<CategorySyncManager> syncManagerProvider;

  public PendingWidgetUpdateProvider_MembersInjector(Provider<VelbenoWidgetUpdateProvider> velbenoWidgetUpdateProvider, Provider<FeatureControlProvider> featureControlProvider, Provider<UserAccountManager> velbenoAccountManagerProvider, Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider, Provider<CategorySyncManager> syncManagerProvider) {
    this.velbenoWidgetUpdateProvider = velbenoWidgetUpdateProvider;
    this.featureControlProvider = featureControlProvider;
    this.velbenoAccountManagerProvider = velbenoAccountManagerProvider;
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  public static MembersInjector<PendingWidgetUpdateProvider> create(Provider<VelbenoWidgetUpdateProvider> velbenoWidgetUpdateProvider, Provider<FeatureControlProvider> featureControlProvider, Provider<UserAccountManager> velbenoAccountManagerProvider, Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider, Provider<CategorySyncManager> syncManagerProvider) {
    return new PendingWidgetUpdateProvider_MembersInjector(velbenoWidgetUpdateProvider, featureControlProvider, velbenoAccountManagerProvider, productsInfoUseCaseProvider, syncManagerProvider);
  }

  /**
   * Calls get() on every Provider each time it runs, so injecting the same instance twice may
   * store different objects. Whether it does depends on how each Provider is scoped. Values are
   * assigned as returned, with no null check.
   */
  @Override
  public void injectMembers(PendingWidgetUpdateProvider instance) {
    injectVelbenoWidgetUpdateProvider(instance, velbenoWidgetUpdateProvider.get());
    injectFeatureControlProvider(instance, featureControlProvider.get());
    injectVelbenoAccountManager(instance, velbenoAccountManagerProvider.get());
    injectProductsInfoUseCase(instance, productsInfoUseCaseProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
  }

  public static void injectVelbenoWidgetUpdateProvider(PendingWidgetUpdateProvider instance, VelbenoWidgetUpdateProvider velbenoWidgetUpdateProvider) {
    instance.velbenoWidgetUpdateProvider = velbenoWidgetUpdateProvider;
  }

  public static void injectFeatureControlProvider(PendingWidgetUpdateProvider instance, FeatureControlProvider featureControlProvider) {
    instance.featureControlProvider = featureControlProvider;
  }

  /**
   * The field and setter are named velbenoAccountManager, but the type is UserAccountManager. The
   * Provider field above follows the same name.
   */
  public static void injectVelbenoAccountManager(PendingWidgetUpdateProvider instance, UserAccountManager velbenoAccountManager) {
    instance.velbenoAccountManager = velbenoAccountManager;
  }

  public static void injectProductsInfoUseCase(PendingWidgetUpdateProvider instance, SchoolProductsInfoUseCase productsInfoUseCase) {
    instance.productsInfoUseCase = productsInfoUseCase;
  }

  /**
   * Like the other setters, this one overwrites any value the field already holds, so calling it
   * after injectMembers replaces the injected CategorySyncManager.
   */
  public static void injectSyncManager(PendingWidgetUpdateProvider instance, CategorySyncManager syncManager) {
    instance.syncManager = syncManager;
  }
}
