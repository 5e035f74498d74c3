/*
 * Creates EmptyInterestsPresenter objects in two steps: construct it with the feature request from
 * its provider, then pass a router from a separate provider to
 * MoxyBasePresenter_MembersInjector.injectRouter. create wraps the two providers into a factory.
 * newInstance only runs the constructor, so code that calls it directly has to supply the router
 * some other way.
 */
package velbeno.words.mywords.ui.interests.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.mywords.MyWordsFeatureRequest;

public final class EmptyInterestsPresenter_Factory implements Factory<EmptyInterestsPresenter> {
  private final Provider<MyWordsFeatureRequest> myWordsFeatureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public EmptyInterestsPresenter_Factory(
      Provider<MyWordsFeatureRequest> myWordsFeatureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.myWordsFeatureRequestProvider = myWordsFeatureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public EmptyInterestsPresenter get() {
    EmptyInterestsPresenter instance = newInstance(myWordsFeatureRequestProvider.get());
    // The router can only be set once the instance exists, and get returns the object only after
    // both steps have run.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static EmptyInterestsPresenter_Factory create(
      Provider<MyWordsFeatureRequest> myWordsFeatureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    return new EmptyInterestsPresenter_Factory(myWordsFeatureRequestProvider, routerProvider);
  }

  public static EmptyInterestsPresenter newInstance(
      MyWordsFeatureRequest myWordsFeatureRequest) {
    return new EmptyInterestsPresenter(myWordsFeatureRequest);
  }
}
