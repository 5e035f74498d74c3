/*
 * Builds TrainingFeatureRequestImpl objects for Dagger from eight providers, including an Android
 * Context. create and the constructor only store the providers. get() resolves seven of them into
 * instances and passes the AllProductsPromoUnwidget provider itself. newInstance forwards all
 * eight to the constructor. The promo unwidget is therefore obtained by the built object when it
 * calls get() on that provider, not at construction.
 */
package velbeno.words.domain.mediator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.domain.sync.service.DictionaryLoadJobUseCase;
import velbeno.words.feed.data.preferences.UserPreferenceFeed;
import velbeno.words.mywords.domain.sync.exercise.UncompletedExercisesDataSyncUseCase;
import velbeno.words.profilecore.data.preferences.CoreProfilePreferences;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;
import velbeno.words.ui.promo.AllProductsPromoUnwidget;

public final class TrainingFeatureRequestImpl_Factory implements Factory<TrainingFeatureRequestImpl> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<UserPreferenceFeed> userPreferenceFeedProvider;

  private final Provider<DictionaryLoadJobUseCase> dictionaryUseCaseProvider;

  private final Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider;

  private final Provider<UncompletedExercisesDataSyncUseCase> uncompletedExercisesDataSyncUseCaseProvider;

  private final Provider<CoreProfilePreferences> profileProvider;

  /**
   * Kept as a provider all the way into the built object, rather than resolved here like the other
   * dependencies.
   */
  private final Provider<AllProductsPromoUnwidget> promoUnwidgetProvider;

  /**
   * Context is an Android platform type. Which Context arrives is decided by the binding that
   * fills this provider, not by this factory.
   */
  private final Provider<Context> contextProvider;

  public TrainingFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider,
      Provider<UserPreferenceFeed> userPreferenceFeedProvider,
      Provider<DictionaryLoadJobUseCase> dictionaryUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<UncompletedExercisesDataSyncUseCase> uncompletedExercisesDataSyncUseCaseProvider,
      Provider<CoreProfilePreferences> profileProvider,
      Provider<AllProductsPromoUnwidget> promoUnwidgetProvider, Provider<Context> contextProvider) {
    this.routerProvider = routerProvider;
    this.userPreferenceFeedProvider = userPreferenceFeedProvider;
    this.dictionaryUseCaseProvider = dictionaryUseCaseProvider;
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.uncompletedExercisesDataSyncUseCaseProvider = uncompletedExercisesDataSyncUseCaseProvider;
    this.profileProvider = profileProvider;
    this.promoUnwidgetProvider = promoUnwidgetProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrainingFeatureRequestImpl get() {
    // Arguments are evaluated left to right: six providers are resolved, the promo provider is
    // passed through untouched, and the Context provider is resolved last. Each call constructs a
    // new TrainingFeatureRequestImpl.
    return newInstance(routerProvider.get(), userPreferenceFeedProvider.get(), dictionaryUseCaseProvider.get(), productsInfoUseCaseProvider.get(), uncompletedExercisesDataSyncUseCaseProvider.get(), profileProvider.get(), promoUnwidgetProvider, contextProvider.get());
  }

  public static TrainingFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider,
      Provider<UserPreferenceFeed> userPreferenceFeedProvider,
      Provider<DictionaryLoadJobUseCase> dictionaryUseCaseProvider,
      Provider<SchoolProductsInfoUseCase> productsInfoUseCaseProvider,
      Provider<UncompletedExercisesDataSyncUseCase> uncompletedExercisesDataSyncUseCaseProvider,
      Provider<CoreProfilePreferences> profileProvider,
      Provider<AllProductsPromoUnwidget> promoUnwidgetProvider, Provider<Context> contextProvider) {
    // Returns a new factory around the given providers without calling any of them.
    return new TrainingFeatureRequestImpl_Factory(routerProvider, userPreferenceFeedProvider, dictionaryUseCaseProvider, productsInfoUseCaseProvider, uncompletedExercisesDataSyncUseCaseProvider, profileProvider, promoUnwidgetProvider, contextProvider);
  }

  /**
   * Accepts the promo dependency as a Provider to match the constructor, so direct callers must
   * wrap it; all other parameters are plain instances.
   */
  public static TrainingFeatureRequestImpl newInstance(MvpRouter router,
      UserPreferenceFeed userPreferenceFeed, DictionaryLoadJobUseCase dictionaryUseCase,
      SchoolProductsInfoUseCase productsInfoUseCase,
      UncompletedExercisesDataSyncUseCase uncompletedExercisesDataSyncUseCase,
      CoreProfilePreferences profile, Provider<AllProductsPromoUnwidget> promoUnwidgetProvider,
      Context context) {
    return new TrainingFeatureRequestImpl(router, userPreferenceFeed, dictionaryUseCase, productsInfoUseCase, uncompletedExercisesDataSyncUseCase, profile, promoUnwidgetProvider, context);
  }
}
