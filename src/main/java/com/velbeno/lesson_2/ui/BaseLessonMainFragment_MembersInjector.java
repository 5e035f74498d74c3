/*
 * Fills the injectable fields of BaseLessonMainFragment for whatever view and presenter types it
 * is parameterized with. injectMembers first gives the presenter provider to the Moxy base
 * fragment's helper. It then resolves five more providers and writes each value straight into a
 * fragment field through a static helper. Those helpers are public, so other injectors or manual
 * wiring can set a single field without the others. The fields receive these values only when
 * injectMembers runs.
 */
package com.velbeno.lesson_2.ui;

import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.schoollesson.LessonBaseFeatureRequest;
import velbeno.schoollesson.di.module.RoomHash;
import velbeno.words.core.data.model.VimboxPlatform;

public final class BaseLessonMainFragment_MembersInjector<V extends BaseLessonMainView, P extends BaseLessonMainPresenter<V>> implements MembersInjector<BaseLessonMainFragment<V, P>> {
  /**
   * Kept as a provider and passed on unresolved, so no presenter is built during injection.
   */
  private final Provider<P> presenterProvider;

  private final Provider<MeaningWordPresenter> wordPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Supplies the String bound under the RoomHash qualifier, which keeps it apart from any other
   * String binding in the graph.
   */
  private final Provider<String> roomHashProvider;

  private final Provider<VimboxPlatform> vimboxPlatformProvider;

  private final Provider<LessonBaseFeatureRequest> featureRequestProvider;

  public BaseLessonMainFragment_MembersInjector(Provider<P> presenterProvider,
      Provider<MeaningWordPresenter> wordPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<String> roomHashProvider, Provider<VimboxPlatform> vimboxPlatformProvider,
      Provider<LessonBaseFeatureRequest> featureRequestProvider) {
    this.presenterProvider = presenterProvider;
    this.wordPresenterProvider = wordPresenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.roomHashProvider = roomHashProvider;
    this.vimboxPlatformProvider = vimboxPlatformProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  public static <V extends BaseLessonMainView, P extends BaseLessonMainPresenter<V>> MembersInjector<BaseLessonMainFragment<V, P>> create(Provider<P> presenterProvider,
      Provider<MeaningWordPresenter> wordPresenterProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<String> roomHashProvider, Provider<VimboxPlatform> vimboxPlatformProvider,
      Provider<LessonBaseFeatureRequest> featureRequestProvider) {
    return new BaseLessonMainFragment_MembersInjector<>(presenterProvider, wordPresenterProvider, dispatchingAndroidInjectorProvider, roomHashProvider, vimboxPlatformProvider, featureRequestProvider);
  }

  @Override
  public void injectMembers(BaseLessonMainFragment<V, P> instance) {
    // The presenter provider is set through the Moxy base fragment's own helper rather than a
    // local one, and is not resolved here.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Each remaining provider is resolved once per injection, so the fragment keeps the instances
    // obtained at this moment.
    injectWordPresenter(instance, wordPresenterProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectRoomHash(instance, roomHashProvider.get());
    injectVimboxPlatform(instance, vimboxPlatformProvider.get());
    injectFeatureRequest(instance, featureRequestProvider.get());
  }

  public static <V extends BaseLessonMainView, P extends BaseLessonMainPresenter<V>> void injectWordPresenter(
      BaseLessonMainFragment<V, P> instance, MeaningWordPresenter wordPresenter) {
    // A direct field write, which compiles because the fragment shares this package and the field
    // is not private.
    instance.wordPresenter = wordPresenter;
  }

  public static <V extends BaseLessonMainView, P extends BaseLessonMainPresenter<V>> void injectDispatchingAndroidInjector(
      BaseLessonMainFragment<V, P> instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Names the fragment field this helper writes; the RoomHash qualifier matches the binding the
   * value comes from.
   */
  @InjectedFieldSignature("com.velbeno.lesson_2.ui.BaseLessonMainFragment.roomHash")
  @RoomHash
  public static <V extends BaseLessonMainView, P extends BaseLessonMainPresenter<V>> void injectRoomHash(
      BaseLessonMainFragment<V, P> instance, String roomHash) {
    instance.roomHash = roomHash;
  }

  public static <V extends BaseLessonMainView, P extends BaseLessonMainPresenter<V>> void injectVimboxPlatform(
      BaseLessonMainFragment<V, P> instance, VimboxPlatform vimboxPlatform) {
    instance.vimboxPlatform = vimboxPlatform;
  }

  public static <V extends BaseLessonMainView, P extends BaseLessonMainPresenter<V>> void injectFeatureRequest(
      BaseLessonMainFragment<V, P> instance, LessonBaseFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }
}
