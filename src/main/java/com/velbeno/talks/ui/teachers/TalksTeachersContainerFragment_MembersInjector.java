/*
 * Fills the injectable members of a TalksTeachersContainerFragment from four providers held since
 * construction. injectMembers hands the presenter provider, unresolved, to the fragment's
 * base-class injector. It then resolves and assigns, in this order, the child-injection
 * dispatcher, the qualified ExoPlayerManager and the TalksButtonWidget injector. Each static
 * inject method writes one fragment field and can be called on its own for that field.
 */
package com.velbeno.talks.ui.teachers;

import com.velbeno.talks.di.TeachersDetailsExoManager;
import com.velbeno.talks.ui.talksbutton.TalksButtonWidget;
import com.velbeno.talks.utils.ExoPlayerManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;

public final class TalksTeachersContainerFragment_MembersInjector implements MembersInjector<TalksTeachersContainerFragment> {
  private final Provider<TalksTeachersContainerPresenter> presenterProvider;

  /**
   * A dagger.android dispatcher that looks up, by class, the injector for each object the fragment
   * asks it to inject.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ExoPlayerManager> playerManagerProvider;

  private final Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider;

  public TalksTeachersContainerFragment_MembersInjector(
      Provider<TalksTeachersContainerPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ExoPlayerManager> playerManagerProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.talksButtonWidgetInjectorProvider = talksButtonWidgetInjectorProvider;
  }

  public static MembersInjector<TalksTeachersContainerFragment> create(
      Provider<TalksTeachersContainerPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ExoPlayerManager> playerManagerProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    return new TalksTeachersContainerFragment_MembersInjector(
        presenterProvider,
        supportFragmentInjectorProvider,
        playerManagerProvider,
        talksButtonWidgetInjectorProvider);
  }

  @Override
  public void injectMembers(TalksTeachersContainerFragment instance) {
    // Only the provider is passed, so the presenter is not created during injection.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // One get() per injectMembers call. Whether repeated calls share a player depends on how the
    // qualified binding is scoped.
    injectPlayerManager(instance, playerManagerProvider.get());
    injectTalksButtonWidgetInjector(instance, talksButtonWidgetInjectorProvider.get());
  }

  /**
   * Direct field writes like this one require supportFragmentInjector, playerManager and
   * talksButtonWidgetInjector to stay visible from this package.
   */
  public static void injectSupportFragmentInjector(
      TalksTeachersContainerFragment instance,
      DispatchingAndroidInjector<Object> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  @InjectedFieldSignature("com.velbeno.talks.ui.teachers.TalksTeachersContainerFragment.playerManager")
  @TeachersDetailsExoManager
  public static void injectPlayerManager(TalksTeachersContainerFragment instance,
      ExoPlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectTalksButtonWidgetInjector(
      TalksTeachersContainerFragment instance,
      MembersInjector<TalksButtonWidget> talksButtonWidgetInjector) {
    instance.talksButtonWidgetInjector = talksButtonWidgetInjector;
  }
}
