/*
 * Fills the injectable fields of a BaseTalksCallFragment after the fragment exists, for any
 * presenter type P extending BaseTalksCallPresenter. injectMembers first hands the presenter
 * provider to the Moxy base-fragment injector. It then resolves and assigns the Android injector,
 * the base URL provider, the qualified vimboxHash string and a MembersInjector for
 * TalksRateFragment. The static inject methods each write one field and can be called on their
 * own.
 */
package com.velbeno.talks.ui.call;

import com.velbeno.talks.ui.ended.TalksRateFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.schoollesson.di.module.RoomHash;
import velbeno.words.core.data.BaseUrlProvider;

public final class BaseTalksCallFragment_MembersInjector<P extends BaseTalksCallPresenter>
    implements MembersInjector<BaseTalksCallFragment<P>> {
  /**
   * Kept as a provider, so the presenter itself is not created during injection.
   */
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<String> vimboxHashProvider;

  /**
   * Holds an injector, not a fragment: the call fragment receives a way to fill TalksRateFragment
   * instances rather than a TalksRateFragment itself.
   */
  private final Provider<MembersInjector<TalksRateFragment>> rateTalksMembersProvider;

  public BaseTalksCallFragment_MembersInjector(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<String> vimboxHashProvider,
      Provider<MembersInjector<TalksRateFragment>> rateTalksMembersProvider) {
    this.presenterProvider = presenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.vimboxHashProvider = vimboxHashProvider;
    this.rateTalksMembersProvider = rateTalksMembersProvider;
  }

  public static <P extends BaseTalksCallPresenter> MembersInjector<BaseTalksCallFragment<P>> create(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<String> vimboxHashProvider,
      Provider<MembersInjector<TalksRateFragment>> rateTalksMembersProvider) {
    return new BaseTalksCallFragment_MembersInjector<P>(
        presenterProvider,
        dispatchingAndroidInjectorProvider,
        baseUrlProvider,
        vimboxHashProvider,
        rateTalksMembersProvider);
  }

  @Override
  public void injectMembers(BaseTalksCallFragment<P> instance) {
    // Unlike the other four members, which get() resolves right away, the presenter provider is
    // passed unresolved, so the presenter can be obtained later rather than during injection.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectBaseUrlProvider(instance, baseUrlProvider.get());
    injectVimboxHash(instance, vimboxHashProvider.get());
    injectRateTalksMembers(instance, rateTalksMembersProvider.get());
  }

  public static <P extends BaseTalksCallPresenter> void injectDispatchingAndroidInjector(
      BaseTalksCallFragment<P> instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static <P extends BaseTalksCallPresenter> void injectBaseUrlProvider(
      BaseTalksCallFragment<P> instance, BaseUrlProvider baseUrlProvider) {
    instance.baseUrlProvider = baseUrlProvider;
  }

  @InjectedFieldSignature("com.velbeno.talks.ui.call.BaseTalksCallFragment.vimboxHash")
  @RoomHash
  public static <P extends BaseTalksCallPresenter> void injectVimboxHash(
      BaseTalksCallFragment<P> instance, String vimboxHash) {
    instance.vimboxHash = vimboxHash;
  }

  public static <P extends BaseTalksCallPresenter> void injectRateTalksMembers(
      BaseTalksCallFragment<P> instance, MembersInjector<TalksRateFragment> rateTalksMembers) {
    instance.rateTalksMembers = rateTalksMembers;
  }
}
