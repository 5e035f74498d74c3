/*
 * Fills the dependency fields of a tablet call fragment from six providers once the fragment
 * already exists. The constructor and the static create method both just store the providers. Each
 * injectMembers call first sets the members declared for the base fragment types, through their
 * own injectors, and then sets the one tablet-only field. The presenter provider is handed over as
 * a Provider. The other five providers are resolved with get() at injection time, so each call
 * receives whatever those bindings yield at that moment.
 */
package com.velbeno.talks.ui.call.tablet;

import com.velbeno.talks.ui.call.BaseTalksCallFragment_MembersInjector;
import com.velbeno.talks.ui.ended.TalksRateFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.schoollesson.ui.customview.TabletVideoChatWidget;
import velbeno.words.core.data.BaseUrlProvider;

public final class TabletTalksCallFragment_MembersInjector implements MembersInjector<TabletTalksCallFragment> {
  /**
   * Stored and passed on as a Provider rather than resolved here, so the base fragment controls
   * when, and how often, a presenter instance is obtained.
   */
  private final Provider<TabletTalksCallPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<String> vimboxHashProvider;

  private final Provider<MembersInjector<TalksRateFragment>> rateTalksMembersProvider;

  private final Provider<MembersInjector<TabletVideoChatWidget>> videoChatInjectorProvider;

  public TabletTalksCallFragment_MembersInjector(
      Provider<TabletTalksCallPresenter> presenterProvider, 
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, 
      Provider<BaseUrlProvider> baseUrlProvider, 
      Provider<String> vimboxHashProvider, 
      Provider<MembersInjector<TalksRateFragment>> rateTalksMembersProvider, 
      Provider<MembersInjector<TabletVideoChatWidget>> videoChatInjectorProvider) {  
    this.presenterProvider = presenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.vimboxHashProvider = vimboxHashProvider;
    this.rateTalksMembersProvider = rateTalksMembersProvider;
    this.videoChatInjectorProvider = videoChatInjectorProvider;
  }

  /**
   * Static counterpart of the constructor with the same six providers in the same order. It lets
   * callers obtain the injector through the MembersInjector interface.
   */
  public static MembersInjector<TabletTalksCallFragment> create(
      Provider<TabletTalksCallPresenter> presenterProvider, 
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, 
      Provider<BaseUrlProvider> baseUrlProvider, 
      Provider<String> vimboxHashProvider, 
      Provider<MembersInjector<TalksRateFragment>> rateTalksMembersProvider, 
      Provider<MembersInjector<TabletVideoChatWidget>> videoChatInjectorProvider) {
    return new TabletTalksCallFragment_MembersInjector(
        presenterProvider, dispatchingAndroidInjectorProvider, baseUrlProvider, vimboxHashProvider, rateTalksMembersProvider, videoChatInjectorProvider);
  }

  @Override
  public void injectMembers(TabletTalksCallFragment instance) {
    // Passes the provider object itself, not presenterProvider.get(), so no presenter is built
    // during injection; the following calls each resolve their provider immediately.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    BaseTalksCallFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseTalksCallFragment_MembersInjector.injectBaseUrlProvider(instance, baseUrlProvider.get());
    BaseTalksCallFragment_MembersInjector.injectVimboxHash(instance, vimboxHashProvider.get());
    BaseTalksCallFragment_MembersInjector.injectRateTalksMembers(instance, rateTalksMembersProvider.get());
    // Set last, after all base-class members, because it is the only field that belongs to the
    // tablet fragment type itself.
    injectVideoChatInjector(instance, videoChatInjectorProvider.get());
  }

  /**
   * Static so other code can set this single field without holding an injector instance. It
   * assigns the field directly, so the field must stay accessible from this package.
   */
  public static void injectVideoChatInjector(
      TabletTalksCallFragment instance, MembersInjector<TabletVideoChatWidget> videoChatInjector) {
    instance.videoChatInjector = videoChatInjector;
  }
}
