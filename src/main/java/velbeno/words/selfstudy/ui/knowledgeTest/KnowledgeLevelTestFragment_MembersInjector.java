/*
 * Fills two fields of a KnowledgeLevelTestFragment for Dagger: the presenter provider, set through
 * MoxyBaseFragment_MembersInjector, and a NavigatorHolder. Unlike the presenter, the navigator
 * holder is resolved at injection time and stored as an object. The SelfStudyExerciseRouter
 * qualifier on its setter marks which NavigatorHolder binding the field takes.
 */
package velbeno.words.selfstudy.ui.knowledgeTest;

import dagger.internal.InjectedFieldSignature;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.selfstudy.di.module.SelfStudyExerciseRouter;

public final class KnowledgeLevelTestFragment_MembersInjector implements MembersInjector<KnowledgeLevelTestFragment> {
  private final Provider<KnowledgeLevelTestPresenter> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public KnowledgeLevelTestFragment_MembersInjector(
      Provider<KnowledgeLevelTestPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<KnowledgeLevelTestFragment> create(
      Provider<KnowledgeLevelTestPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new KnowledgeLevelTestFragment_MembersInjector(presenterProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(KnowledgeLevelTestFragment instance) {
    // Delegates the presenter field to MoxyBaseFragment_MembersInjector, which receives the
    // provider itself rather than a presenter.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // get is called here, so the NavigatorHolder binding must be resolvable when injection runs,
    // not later.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  @InjectedFieldSignature("velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestFragment.navigatorHolder")
  @SelfStudyExerciseRouter
  public static void injectNavigatorHolder(KnowledgeLevelTestFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
