/*
 * Fills the dependency fields of a TabletLessonMainFragment from seven providers stored at
 * construction. injectMembers hands over the presenter provider without calling it. It then sets
 * five values through the shared BaseLessonMainFragment_MembersInjector helpers and writes the
 * video chat injector into the fragment with the static helper at the end. This matches the phone
 * injector except that the widget type is TabletVideoChatWidget and there is no lvService field.
 */
package com.velbeno.lesson_2.ui.tablet;

import com.velbeno.lesson_2.ui.BaseLessonMainFragment_MembersInjector;
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.schoollesson.LessonBaseFeatureRequest;
import velbeno.schoollesson.ui.customview.TabletVideoChatWidget;
import velbeno.words.core.data.model.VimboxPlatform;

public final class TabletLessonMainFragment_MembersInjector implements MembersInjector<TabletLessonMainFragment> {
  /**
   * Passed as a provider, so creating the TabLessonMainPresenter is left to the fragment calling
   * get(); injection itself builds no presenter.
   */
  private final Provider<TabLessonMainPresenter> presenterProvider;

  private final Provider<MeaningWordPresenter> wordPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<String> roomHashProvider;

  private final Provider<VimboxPlatform> vimboxPlatformProvider;

  private final Provider<LessonBaseFeatureRequest> featureRequestProvider;

  private final Provider<MembersInjector<TabletVideoChatWidget>> videoChatInjectorProvider;

  /**
   * Only stores the seven providers; a null one fails with a NullPointerException at its first
   * get(). The presenter provider is the exception, because it is passed on uncalled.
   */
  public TabletLessonMainFragment_MembersInjector(
      Provider<TabLessonMainPresenter> presenterProvider,
      Provider<MeaningWordPresenter> wordPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<String> roomHashProvider, Provider<VimboxPlatform> vimboxPlatformProvider,
      Provider<LessonBaseFeatureRequest> featureRequestProvider,
      Provider<MembersInjector<TabletVideoChatWidget>> videoChatInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.wordPresenterProvider = wordPresenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.roomHashProvider = roomHashProvider;
    this.vimboxPlatformProvider = vimboxPlatformProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.videoChatInjectorProvider = videoChatInjectorProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new injector each
   * time.
   */
  public static MembersInjector<TabletLessonMainFragment> create(
      Provider<TabLessonMainPresenter> presenterProvider,
      Provider<MeaningWordPresenter> wordPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<String> roomHashProvider, Provider<VimboxPlatform> vimboxPlatformProvider,
      Provider<LessonBaseFeatureRequest> featureRequestProvider,
      Provider<MembersInjector<TabletVideoChatWidget>> videoChatInjectorProvider) {
    return new TabletLessonMainFragment_MembersInjector(presenterProvider, wordPresenterProvider, dispatchingAndroidInjectorProvider, roomHashProvider, vimboxPlatformProvider, featureRequestProvider, videoChatInjectorProvider);
  }

  @Override
  public void injectMembers(TabletLessonMainFragment instance) {
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    BaseLessonMainFragment_MembersInjector.injectWordPresenter(instance, wordPresenterProvider.get());
    BaseLessonMainFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseLessonMainFragment_MembersInjector.injectRoomHash(instance, roomHashProvider.get());
    BaseLessonMainFragment_MembersInjector.injectVimboxPlatform(instance, vimboxPlatformProvider.get());
    BaseLessonMainFragment_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
    // Stores a MembersInjector for TabletVideoChatWidget rather than a widget, so no widget is
    // created or injected here.
    injectVideoChatInjector(instance, videoChatInjectorProvider.get());
  }

  /**
   * Writes the field directly, without a null check. Being public and static, it can set this
   * single field on an existing fragment without the other providers.
   */
  public static void injectVideoChatInjector(TabletLessonMainFragment instance,
      MembersInjector<TabletVideoChatWidget> videoChatInjector) {
    instance.videoChatInjector = videoChatInjector;
  }
}
