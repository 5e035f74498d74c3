/*
 * Fills the dependency fields of a LessonMainFragment from eight providers that are stored at
 * construction. injectMembers goes through them in a fixed order. The presenter provider is handed
 * over without being called, five values are set through the shared
 * BaseLessonMainFragment_MembersInjector helpers, and the last two are written straight into the
 * fragment by the static helpers at the end. Those helpers are public, so other code can set one
 * field without building this injector.
 */
package com.velbeno.lesson_2.ui.phone;

import com.velbeno.lesson_2.ui.BaseLessonMainFragment_MembersInjector;
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.schoollesson.LessonBaseFeatureRequest;
import velbeno.schoollesson.LessonVerticalService;
import velbeno.schoollesson.ui.customview.PhoneVideoChatWidget;
import velbeno.words.core.data.model.VimboxPlatform;

public final class LessonMainFragment_MembersInjector implements MembersInjector<LessonMainFragment> {
  /**
   * Kept as a provider because injectMembers passes the provider itself to the fragment, not a
   * presenter. No presenter is built during injection; the fragment decides when to call get().
   */
  private final Provider<LessonMainPresenter> presenterProvider;

  private final Provider<MeaningWordPresenter> wordPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<String> roomHashProvider;

  private final Provider<VimboxPlatform> vimboxPlatformProvider;

  private final Provider<LessonBaseFeatureRequest> featureRequestProvider;

  private final Provider<MembersInjector<PhoneVideoChatWidget>> videoChatInjectorProvider;

  private final Provider<LessonVerticalService> lvServiceProvider;

  /**
   * Stores the providers with no null check. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it. The presenter provider is never
   * called here, so a null one passes through to the fragment.
   */
  public LessonMainFragment_MembersInjector(Provider<LessonMainPresenter> presenterProvider,
      Provider<MeaningWordPresenter> wordPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<String> roomHashProvider, Provider<VimboxPlatform> vimboxPlatformProvider,
      Provider<LessonBaseFeatureRequest> featureRequestProvider,
      Provider<MembersInjector<PhoneVideoChatWidget>> videoChatInjectorProvider,
      Provider<LessonVerticalService> lvServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.wordPresenterProvider = wordPresenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.roomHashProvider = roomHashProvider;
    this.vimboxPlatformProvider = vimboxPlatformProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.videoChatInjectorProvider = videoChatInjectorProvider;
    this.lvServiceProvider = lvServiceProvider;
  }

  /**
   * Static entry point taking the same parameters in the same order as the constructor. Each call
   * returns a new injector; nothing is cached.
   */
  public static MembersInjector<LessonMainFragment> create(
      Provider<LessonMainPresenter> presenterProvider,
      Provider<MeaningWordPresenter> wordPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<String> roomHashProvider, Provider<VimboxPlatform> vimboxPlatformProvider,
      Provider<LessonBaseFeatureRequest> featureRequestProvider,
      Provider<MembersInjector<PhoneVideoChatWidget>> videoChatInjectorProvider,
      Provider<LessonVerticalService> lvServiceProvider) {
    return new LessonMainFragment_MembersInjector(presenterProvider, wordPresenterProvider,
        dispatchingAndroidInjectorProvider, roomHashProvider, vimboxPlatformProvider,
        featureRequestProvider, videoChatInjectorProvider, lvServiceProvider);
  }

  @Override
  public void injectMembers(LessonMainFragment instance) {
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    BaseLessonMainFragment_MembersInjector.injectWordPresenter(instance, wordPresenterProvider.get());
    BaseLessonMainFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseLessonMainFragment_MembersInjector.injectRoomHash(instance, roomHashProvider.get());
    BaseLessonMainFragment_MembersInjector.injectVimboxPlatform(instance, vimboxPlatformProvider.get());
    BaseLessonMainFragment_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    // The field receives a MembersInjector for PhoneVideoChatWidget, not a widget, so no widget is
    // created or injected at this point.
    injectVideoChatInjector(instance, videoChatInjectorProvider.get());
    injectLvService(instance, lvServiceProvider.get());
  }

  /**
   * Assigns the field directly with no null check. Being public and static, it can set this one
   * field on an existing fragment without the other seven providers.
   */
  public static void injectVideoChatInjector(LessonMainFragment instance,
      MembersInjector<PhoneVideoChatWidget> videoChatInjector) {
    instance.videoChatInjector = videoChatInjector;
  }

  public static void injectLvService(LessonMainFragment instance, LessonVerticalService lvService) {
    instance.lvService = lvService;
  }
}
