/*
 * Builds FeedFeatureRequestImpl for Dagger's graph from an Android Context, a GetAppTypeUseCase
 * source, a router and the stories feature API. get resolves the context, router and stories API
 * immediately. It forwards checkJoinedUserUseCaseProvider itself, so the use case is only obtained
 * if and when the constructed object calls get on it.
 */
package velbeno.words.domain.mediator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.punchsocial.domain.user.GetAppTypeUseCase;
import velbeno.words.stories.StoriesFeatureApi;

public final class FeedFeatureRequestImpl_Factory implements Factory<FeedFeatureRequestImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GetAppTypeUseCase> checkJoinedUserUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<StoriesFeatureApi> storiesFeatureApiProvider;

  public FeedFeatureRequestImpl_Factory(Provider<Context> contextProvider,
      Provider<GetAppTypeUseCase> checkJoinedUserUseCaseProvider,
      Provider<MvpRouter> routerProvider,
      Provider<StoriesFeatureApi> storiesFeatureApiProvider) {
    this.contextProvider = contextProvider;
    this.checkJoinedUserUseCaseProvider = checkJoinedUserUseCaseProvider;
    this.routerProvider = routerProvider;
    this.storiesFeatureApiProvider = storiesFeatureApiProvider;
  }

  /**
   * Arguments are evaluated left to right, so the context is resolved before the router and the
   * stories API. The same checkJoinedUserUseCaseProvider instance goes to every object built here.
   */
  @Override
  public FeedFeatureRequestImpl get() {
    return newInstance(contextProvider.get(), checkJoinedUserUseCaseProvider, routerProvider.get(), storiesFeatureApiProvider.get());
  }

  public static FeedFeatureRequestImpl_Factory create(Provider<Context> contextProvider,
      Provider<GetAppTypeUseCase> checkJoinedUserUseCaseProvider,
      Provider<MvpRouter> routerProvider,
      Provider<StoriesFeatureApi> storiesFeatureApiProvider) {
    return new FeedFeatureRequestImpl_Factory(contextProvider, checkJoinedUserUseCaseProvider, routerProvider, storiesFeatureApiProvider);
  }

  /**
   * Its signature takes the use case as a Provider, so direct callers must also supply a lookup
   * rather than a value.
   */
  public static FeedFeatureRequestImpl newInstance(Context context,
      Provider<GetAppTypeUseCase> checkJoinedUserUseCaseProvider, MvpRouter router,
      StoriesFeatureApi storiesFeatureApi) {
    return new FeedFeatureRequestImpl(context, checkJoinedUserUseCaseProvider, router, storiesFeatureApi);
  }
}
