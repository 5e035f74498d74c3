/*
 * Fills the injectable fields of a SelfStudyVideoRenderFragment from five Providers that the
 * constructor or create stores once. injectMembers sets the inherited members first, through the
 * base-class injectors for the presenter source and the support fragment injector. It then sets
 * the fragment's own three fields through the static inject methods. Four providers are resolved
 * with get() on every call, while the presenter provider is handed on unresolved. The static
 * inject methods assign the fields directly, so those fields must stay visible to this package.
 */
package com.velbeno.selfstudy_video.ui.render;

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences;
import com.velbeno.vimbox_hw.ui.screens.ScopeHolderFragment_MembersInjector;
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackViewDelegate;
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;

public final class SelfStudyVideoRenderFragment_MembersInjector implements MembersInjector<SelfStudyVideoRenderFragment> {
  /**
   * Kept as a Provider rather than as an instance because injectMembers passes this Provider
   * object itself to the base-class injector.
   */
  private final Provider<SelfStudyVideoRenderPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<FallbackViewDelegate> fallbackDelegateProvider;

  private final Provider<MeaningWordPresenter> wordPresenterProvider;

  private final Provider<VimboxPreferences> vimboxPreferencesProvider;

  public SelfStudyVideoRenderFragment_MembersInjector(
      Provider<SelfStudyVideoRenderPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<FallbackViewDelegate> fallbackDelegateProvider,
      Provider<MeaningWordPresenter> wordPresenterProvider,
      Provider<VimboxPreferences> vimboxPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.fallbackDelegateProvider = fallbackDelegateProvider;
    this.wordPresenterProvider = wordPresenterProvider;
    this.vimboxPreferencesProvider = vimboxPreferencesProvider;
  }

  public static MembersInjector<SelfStudyVideoRenderFragment> create(
      Provider<SelfStudyVideoRenderPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<FallbackViewDelegate> fallbackDelegateProvider,
      Provider<MeaningWordPresenter> wordPresenterProvider,
      Provider<VimboxPreferences> vimboxPreferencesProvider) {
    return new SelfStudyVideoRenderFragment_MembersInjector(presenterProvider, supportFragmentInjectorProvider, fallbackDelegateProvider, wordPresenterProvider, vimboxPreferencesProvider);
  }

  @Override
  public void injectMembers(SelfStudyVideoRenderFragment instance) {
    // Base-class members are set before the fragment's own fields. The presenter source goes in as
    // a Provider, so the base-class injector decides when get() is called.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    ScopeHolderFragment_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectFallbackDelegate(instance, fallbackDelegateProvider.get());
    injectWordPresenter(instance, wordPresenterProvider.get());
    injectVimboxPreferences(instance, vimboxPreferencesProvider.get());
  }

  /**
   * Public and static, so one field can be set without building an injector. There is no null
   * check, so a null argument is stored as it is.
   */
  public static void injectFallbackDelegate(SelfStudyVideoRenderFragment instance,
      FallbackViewDelegate fallbackDelegate) {
    instance.fallbackDelegate = fallbackDelegate;
  }

  public static void injectWordPresenter(SelfStudyVideoRenderFragment instance,
      MeaningWordPresenter wordPresenter) {
    instance.wordPresenter = wordPresenter;
  }

  public static void injectVimboxPreferences(SelfStudyVideoRenderFragment instance,
      VimboxPreferences vimboxPreferences) {
    instance.vimboxPreferences = vimboxPreferences;
  }
}
