/*
 * Produces TabletVideoChatWPresenter2 instances. get() resolves the video service, session state,
 * controls listener and media permissions state, passes them to the constructor through
 * newInstance, and then sets the router on the finished presenter through the base presenter's
 * injector. The constructor and create only keep the five providers for later calls.
 */
package velbeno.schoollesson.ui.customview;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider;
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider;
import velbeno.schoollesson.domain.vimbox.ILessonVideoService;
import velbeno.words.core.navigation.MvpRouter;

public final class TabletVideoChatWPresenter2_Factory
    implements Factory<TabletVideoChatWPresenter2> {
  private final Provider<ILessonVideoService> videoChatServiceProvider;

  private final Provider<ILessonSessionStateProvider> lessonSessionStateProvider;

  private final Provider<LessonControlView.Listener> controlsListenerProvider;

  private final Provider<IMediaPermissionsStateProvider> mediaPermissionsStateProvider;

  /**
   * Resolved last in get(), after the presenter exists.
   */
  private final Provider<MvpRouter> routerProvider;

  public TabletVideoChatWPresenter2_Factory(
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
  public TabletVideoChatWPresenter2 get() {
    // A separate presenter is constructed on each call, with each of the four providers asked once
    // per call.
    TabletVideoChatWPresenter2 instance =
        newInstance(
            videoChatServiceProvider.get(),
            lessonSessionStateProvider.get(),
            controlsListenerProvider.get(),
            mediaPermissionsStateProvider.get());
    // Member injection of the router comes after the constructor. A presenter from newInstance
    // alone lacks this step.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static TabletVideoChatWPresenter2_Factory create(
      Provider<ILessonVideoService> videoChatServiceProvider,
      Provider<ILessonSessionStateProvider> lessonSessionStateProvider,
      Provider<LessonControlView.Listener> controlsListenerProvider,
      Provider<IMediaPermissionsStateProvider> mediaPermissionsStateProvider,
      Provider<MvpRouter> routerProvider) {
    return new TabletVideoChatWPresenter2_Factory(
        videoChatServiceProvider,
        lessonSessionStateProvider,
        controlsListenerProvider,
        mediaPermissionsStateProvider,
        routerProvider);
  }

  /**
   * Takes just the constructor dependencies. The router is supplied separately.
   */
  public static TabletVideoChatWPresenter2 newInstance(
      ILessonVideoService videoChatService,
      ILessonSessionStateProvider lessonSessionStateProvider,
      LessonControlView.Listener controlsListener,
      IMediaPermissionsStateProvider mediaPermissionsStateProvider) {
    return new TabletVideoChatWPresenter2(
        videoChatService,
        lessonSessionStateProvider,
        controlsListener,
        mediaPermissionsStateProvider);
  }
}
