/*
 * Fills the injectable fields of an existing SelfStudyRenderFragment. injectMembers first
 * delegates to the base-class injectors for the presenter provider and the support fragment
 * injector. It then sets the fragment's own three fields through the static inject methods. Those
 * static methods write straight into package-visible fields, so each can also be called alone to
 * set one member.
 */
package velbeno.words.selfstudy_practice.ui.render;

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences;
import com.velbeno.vimbox_hw.ui.screens.ScopeHolderFragment_MembersInjector;
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.FallbackViewDelegate;
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;

public final class SelfStudyRenderFragment_MembersInjector implements MembersInjector<SelfStudyRenderFragment> {
  private final Provider<SelfStudyRenderPresenter> presenterProvider;

  /**
   * Typed as DispatchingAndroidInjector<Object>, it is handed on to the scope-holder base injector
   * rather than stored in a field declared by this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<FallbackViewDelegate> fallbackDelegateProvider;

  private final Provider<MeaningWordPresenter> wordPresenterProvider;

  private final Provider<VimboxPreferences> vimboxPreferencesProvider;

  public SelfStudyRenderFragment_MembersInjector(
      Provider<SelfStudyRenderPresenter> presenterProvider,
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

  public static MembersInjector<SelfStudyRenderFragment> create(
      Provider<SelfStudyRenderPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<FallbackViewDelegate> fallbackDelegateProvider,
      Provider<MeaningWordPresenter> wordPresenterProvider,
      Provider<VimboxPreferences> vimboxPreferencesProvider) {
    return new SelfStudyRenderFragment_MembersInjector(presenterProvider, supportFragmentInjectorProvider, fallbackDelegateProvider, wordPresenterProvider, vimboxPreferencesProvider);
  }

  @Override
  public void injectMembers(SelfStudyRenderFragment instance) {
    // The presenter provider itself is passed, not a presenter, so no presenter is created here;
    // whatever code reads it decides when get is called.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Base-class members are set before the fragment's own fields, and the remaining three
    // providers are resolved right now, one get call each.
    ScopeHolderFragment_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectFallbackDelegate(instance, fallbackDelegateProvider.get());
    injectWordPresenter(instance, wordPresenterProvider.get());
    injectVimboxPreferences(instance, vimboxPreferencesProvider.get());
  }

  public static void injectFallbackDelegate(SelfStudyRenderFragment instance,
      FallbackViewDelegate fallbackDelegate) {
    // Direct field assignment needs fallbackDelegate to be visible within this package; a private
    // field would not compile here.
    instance.fallbackDelegate = fallbackDelegate;
  }

  public static void injectWordPresenter(SelfStudyRenderFragment instance,
      MeaningWordPresenter wordPresenter) {
    instance.wordPresenter = wordPresenter;
  }

  public static void injectVimboxPreferences(SelfStudyRenderFragment instance,
      VimboxPreferences vimboxPreferences) {
    // Each call overwrites the field, so injecting twice replaces the earlier preferences object.
    instance.vimboxPreferences = vimboxPreferences;
  }
}
