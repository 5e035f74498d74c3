/*
 * Supplies MultiProductStatusProducerUseCase objects that combine three dependencies: a
 * school-products info use case, a subscription-details use case and a CategorySyncManager. The
 * constructor only stores the three providers, and nothing is resolved until get() runs. get()
 * then pulls one value from each provider and hands them to newInstance, which calls the use case
 * constructor. The static create and newInstance methods let callers either wrap providers or
 * build the use case directly from ready values.
 */
package velbeno.words.profilestudent.domain.student;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class MultiProductStatusProducerUseCase_Factory implements Factory<MultiProductStatusProducerUseCase> {
  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  private final Provider<SubscriptionDetailsUseCase> subscriptionDetailProvider;

  private final Provider<CategorySyncManager> syncManagerProvider;

  public MultiProductStatusProducerUseCase_Factory(
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<SubscriptionDetailsUseCase> subscriptionDetailProvider,
      Provider<CategorySyncManager> syncManagerProvider) {
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.subscriptionDetailProvider = subscriptionDetailProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public MultiProductStatusProducerUseCase get() {
    // Java evaluates these arguments left to right, so any side effects of the providers' get()
    // calls happen in this order: products info first, then subscription details, then the sync
    // manager.
    return newInstance(productsInfoUseCaseProvider.get(), subscriptionDetailProvider.get(), syncManagerProvider.get());
  }

  public static MultiProductStatusProducerUseCase_Factory create(
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<SubscriptionDetailsUseCase> subscriptionDetailProvider,
      Provider<CategorySyncManager> syncManagerProvider) {
    return new MultiProductStatusProducerUseCase_Factory(productsInfoUseCaseProvider, subscriptionDetailProvider, syncManagerProvider);
  }

  /**
   * Builds the use case from already resolved values without touching any provider; get()
   * delegates here so construction is defined in one place.
   */
  public static MultiProductStatusProducerUseCase newInstance(SchoolProductsInfoUseCase productsInfoUseCase, SubscriptionDetailsUseCase subscriptionDetailsProvider, CategorySyncManager syncManager) {
    return new MultiProductStatusProducerUseCase(productsInfoUseCase, subscriptionDetailsProvider, syncManager);
  }
}
