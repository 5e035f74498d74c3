/*
 * Fills a TalksCallFragment from six providers. Four of the fields are set through the static
 * helpers of BaseTalksCallFragment_MembersInjector. The presenter provider goes unresolved to the
 * MoxyBaseFragment injector, and only videoChatInjector is assigned by this class. Base-class
 * members are written before the subclass field. Two of the providers yield MembersInjector
 * objects instead of services, so the fragment can later inject TalksRateFragment and
 * PhoneVideoChatWidget instances itself.
 */
package com.velbeno.talks.ui.call.phone;

import com.velbeno.talks.ui.call.BaseTalksCallFragment_MembersInjector;
import com.velbeno.talks.ui.ended.TalksRateFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.schoollesson.ui.customview.PhoneVideoChatWidget;
import velbeno.words.core.data.BaseUrlProvider;

public final class TalksCallFragment_MembersInjector implements MembersInjector<TalksCallFragment> {
  private final Provider<TalksCallPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<String> vimboxHashProvider;

  /**
   * Yields an injector, not a fragment; the TalksCallFragment can apply it to whatever
   * TalksRateFragment is passed to it.
   */
  private final Provider<MembersInjector<TalksRateFragment>> rateTalksMembersProvider;

  private final Provider<MembersInjector<PhoneVideoChatWidget>> videoChatInjectorProvider;

  public TalksCallFragment_MembersInjector(Provider<TalksCallPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<String> vimboxHashProvider,
      Provider<MembersInjector<TalksRateFragment>> rateTalksMembersProvider,
      Provider<MembersInjector<PhoneVideoChatWidget>> videoChatInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.vimboxHashProvider = vimboxHashProvider;
    this.rateTalksMembersProvider = rateTalksMembersProvider;
    this.videoChatInjectorProvider = videoChatInjectorProvider;
  }

  public static MembersInjector<TalksCallFragment> create(
      Provider<TalksCallPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<String> vimboxHashProvider,
      Provider<MembersInjector<TalksRateFragment>> rateTalksMembersProvider,
      Provider<MembersInjector<PhoneVideoChatWidget>> videoChatInjectorProvider) {
    return new TalksCallFragment_MembersInjector(presenterProvider, dispatchingAndroidInjectorProvider, baseUrlProvider, vimboxHashProvider, rateTalksMembersProvider, videoChatInjectorProvider);
  }

  @Override
  public void injectMembers(TalksCallFragment instance) {
    // The presenter goes in as a provider, so no presenter is created during injection; each of
    // the next five lines calls get() exactly once.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    BaseTalksCallFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseTalksCallFragment_MembersInjector.injectBaseUrlProvider(instance, baseUrlProvider.get());
    // The hash is a plain String resolved at injection time, so a value the provider returns later
    // does not reach this fragment.
    BaseTalksCallFragment_MembersInjector.injectVimboxHash(instance, vimboxHashProvider.get());
    BaseTalksCallFragment_MembersInjector.injectRateTalksMembers(instance, rateTalksMembersProvider.get());
    injectVideoChatInjector(instance, videoChatInjectorProvider.get());
  }
  
  /**
   * Writes the field from another class, so videoChatInjector must be visible within this package.
   */
  public static void injectVideoChatInjector(TalksCallFragment instance,
      MembersInjector<PhoneVideoChatWidget> videoChatInjector) {
    instance.videoChatInjector = videoChatInjector;
  }
}
