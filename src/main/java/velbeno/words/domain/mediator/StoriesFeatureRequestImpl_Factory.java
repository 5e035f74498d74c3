/*
 * Builds StoriesFeatureRequestImpl objects for Dagger from five providers: content language
 * manager, school products info, subscription details, lead generation preference and router.
 * create stores the providers without resolving them. Each get() resolves all five, left to right,
 * and passes the instances to newInstance, which invokes the constructor. The static newInstance
 * can also be called directly with instances.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.preferences.LeadGenerationPreference;
import velbeno.words.core.domain.ContentLanguageManager;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class StoriesFeatureRequestImpl_Factory implements Factory<StoriesFeatureRequestImpl> {
  /**
   * The providers are kept unresolved, so creating the factory does not force any dependency to be
   * built early.
   */
  private final Provider<ContentLanguageManager> contentLanguageManagerProvider;

  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  private final Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider;

  private final Provider<LeadGenerationPreference> leadGenerationPreferenceProvider;

  private final Provider<MvpRouter> routerProvider;

  public StoriesFeatureRequestImpl_Factory(
      Provider<ContentLanguageManager> contentLanguageManagerProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider,
      Provider<LeadGenerationPreference> leadGenerationPreferenceProvider,
      Provider<MvpRouter> routerProvider) {
    this.contentLanguageManagerProvider = contentLanguageManagerProvider;
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.leadGenerationPreferenceProvider = leadGenerationPreferenceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public StoriesFeatureRequestImpl get() {
    // Returns a fresh StoriesFeatureRequestImpl on each call. Whether the five dependencies are
    // shared between calls depends only on the scoping of the providers, not on this factory.
    return newInstance(contentLanguageManagerProvider.get(), productsInfoUseCaseProvider.get(), subscriptionUseCaseProvider.get(), leadGenerationPreferenceProvider.get(), routerProvider.get());
  }

  public static StoriesFeatureRequestImpl_Factory create(
      Provider<ContentLanguageManager> contentLanguageManagerProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<SubscriptionDetailsUseCase> subscriptionUseCaseProvider,
      Provider<LeadGenerationPreference> leadGenerationPreferenceProvider,
      Provider<MvpRouter> routerProvider) {
    // Pure wiring: returns a new factory wrapping the given providers and calls none of them.
    return new StoriesFeatureRequestImpl_Factory(contentLanguageManagerProvider, productsInfoUseCaseProvider, subscriptionUseCaseProvider, leadGenerationPreferenceProvider, routerProvider);
  }

  /**
   * Parameter order follows the constructor. The two use cases have different types, so swapping
   * them is caught at compile time.
   */
  public static StoriesFeatureRequestImpl newInstance(
      ContentLanguageManager contentLanguageManager,
      SchoolProductsInfoUseCase productsInfoUseCase, SubscriptionDetailsUseCase subscriptionUseCase,
      LeadGenerationPreference leadGenerationPreference, MvpRouter router) {
    return new StoriesFeatureRequestImpl(contentLanguageManager, productsInfoUseCase, subscriptionUseCase, leadGenerationPreference, router);
  }
}
