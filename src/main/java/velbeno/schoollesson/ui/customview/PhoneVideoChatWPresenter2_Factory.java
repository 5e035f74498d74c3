/*
 * Creates PhoneVideoChatWPresenter2 instances. get() obtains the video service, session state,
 * controls listener and media permissions from their providers, constructs the presenter through
 * newInstance, and afterwards injects the router through the base presenter's injector. The five
 * providers are stored at construction or via create and are read only inside get().
 */
package velbeno.schoollesson.ui.customview;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider;
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider;
import velbeno.schoollesson.domain.vimbox.ILessonVideoService;
import velbeno.words.core.navigation.MvpRouter;

public final class PhoneVideoChatWPresenter2_Factory
    implements Factory<PhoneVideoChatWPresenter2> {
  private final Provider<ILessonVideoService> videoChatServiceProvider;

  private final Provider<ILessonSessionStateProvider> lessonSessionStateProvider;

  private final Provider<LessonControlView.Listener> controlsListenerProvider;

  private final Provider<IMediaPermissionsStateProvider> mediaPermissionsStateProvider;

  /**
   * Applied to the presenter after its constructor has run, not passed into it.
   */
  private final Provider<MvpRouter> routerProvider;

  public PhoneVideoChatWPresenter2_Factory(
      Provider<ILessonVideoService> videoChatServiceProvider,
      Provider<ILessonSessionStateProvider> lessonSessionStateProvider,
      Provider<LessonControlView.Listener> controlsListenerProvider,
      Provider<IMediaPermissionsStateProvider> mediaPermissionsStateProvider,
      Provider<MvpRouter> routerProvider) {
    this.videoChatServiceProvider = videoChatServiceProvider;
    this.lessonSessionStateProvider = lessonSessionStateProvider;
    this.controlsListenerProvider = controlsListenerProvider;
    this.mediaPermissionsStateProvider = mediaPermissionsStateProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PhoneVideoChatWPresenter2 get() {
    // The providers are queried in constructor-argument order. A new presenter results from every
    // call.
    PhoneVideoChatWPresenter2 instance =
        newInstance(
            videoChatServiceProvider.get(),
            lessonSessionStateProvider.get(),
            controlsListenerProvider.get(),
            mediaPermissionsStateProvider.get());
    // Sets the router on the instance just built. It cannot move before construction because it
    // needs an existing object.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static PhoneVideoChatWPresenter2_Factory create(
      Provider<ILessonVideoService> videoChatServiceProvider,
      Provider<ILessonSessionStateProvider> lessonSessionStateProvider,
      Provider<LessonControlView.Listener> controlsListenerProvider,
      Provider<IMediaPermissionsStateProvider> mediaPermissionsStateProvider,
      Provider<MvpRouter> routerProvider) {
    return new PhoneVideoChatWPresenter2_Factory(
        videoChatServiceProvider,
        lessonSessionStateProvider,
        controlsListenerProvider,
        mediaPermissionsStateProvider,
        routerProvider);
  }

  /**
   * Builds the presenter from explicit values and leaves router injection to the caller or to
   * get().
   */
  public static PhoneVideoChatWPresenter2 newInstance(
      ILessonVideoService videoChatService,
      ILessonSessionStateProvider lessonSessionStateProvider,
      LessonControlView.Listener controlsListener,
      IMediaPermissionsStateProvider mediaPermissionsStateProvider) {
    return new PhoneVideoChatWPresenter2(
        videoChatService,
        lessonSessionStateProvider,
        controlsListener,
        mediaPermissionsStateProvider);
  }
}
