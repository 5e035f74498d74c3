/*
 * Fills the three injected fields of a SelfStudyFragment when injectMembers is called. A
 * NavigatorHolder and a SelfStudyFeatureRequest are resolved from their providers at that moment.
 * The SelfStudyPresenter provider is stored as is, so the fragment can obtain a presenter later.
 * Fields are written in the order navigator holder, presenter provider, feature request. Each
 * static inject method assigns one field directly and needs that field to be visible from this
 * package.
 */
package velbeno.words.selfstudy.ui.selfstudy;

import dagger.internal.InjectedFieldSignature;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.di.module.SelfStudyExerciseRouter;

public final class SelfStudyFragment_MembersInjector implements MembersInjector<SelfStudyFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<SelfStudyPresenter> presenterProvider;

  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  public SelfStudyFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SelfStudyPresenter> presenterProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  public static MembersInjector<SelfStudyFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SelfStudyPresenter> presenterProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider) {
    return new SelfStudyFragment_MembersInjector(navigatorHolderProvider, presenterProvider, featureRequestProvider);
  }

  @Override
  public void injectMembers(SelfStudyFragment instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // There is no get() here, so no presenter exists after injection. One is built only when the
    // fragment itself calls get() on the stored provider.
    injectPresenterProvider(instance, presenterProvider);
    injectFeatureRequest(instance, featureRequestProvider.get());
  }

  @InjectedFieldSignature("velbeno.words.selfstudy.ui.selfstudy.SelfStudyFragment.navigatorHolder")
  @SelfStudyExerciseRouter
  public static void injectNavigatorHolder(SelfStudyFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(SelfStudyFragment instance,
      Provider<SelfStudyPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectFeatureRequest(SelfStudyFragment instance,
      SelfStudyFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }
}
