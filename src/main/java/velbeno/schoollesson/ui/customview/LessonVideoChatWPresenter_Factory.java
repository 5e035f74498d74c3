/*
 * Builds LessonVideoChatWPresenter instances. get() pulls the video service, session state
 * provider, controls listener and media permissions state from their providers and passes them to
 * the constructor via newInstance. It then gives the new presenter its router through the base
 * presenter's injector. Nothing is resolved until get() is called, because the constructor and
 * create only record the providers.
 */
package velbeno.schoollesson.ui.customview;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider;
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider;
import velbeno.schoollesson.domain.vimbox.ILessonVideoService;
import velbeno.words.core.navigation.MvpRouter;

public final class LessonVideoChatWPresenter_Factory
    implements Factory<LessonVideoChatWPresenter> {
  private final Provider<ILessonVideoService> videoChatServiceProvider;

  private final Provider<ILessonSessionStateProvider> lessonSessionStateProvider;

  private final Provider<LessonControlView.Listener> controlsListenerProvider;

  private final Provider<IMediaPermissionsStateProvider> mediaPermissionsStateProvider;

  /**
   * Used only after construction, never as a constructor argument.
   */
  private final Provider<MvpRouter> routerProvider;

  public LessonVideoChatWPresenter_Factory(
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
  public LessonVideoChatWPresenter get() {
    // Every get() produces a new presenter and asks all four providers again, so sharing of those
    // dependencies depends on their bindings.
    LessonVideoChatWPresenter instance =
        newInstance(
            videoChatServiceProvider.get(),
            lessonSessionStateProvider.get(),
            controlsListenerProvider.get(),
            mediaPermissionsStateProvider.get());
    // Router injection follows construction. Reordering is impossible since the instance must
    // exist first.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static LessonVideoChatWPresenter_Factory create(
      Provider<ILessonVideoService> videoChatServiceProvider,
      Provider<ILessonSessionStateProvider> lessonSessionStateProvider,
      Provider<LessonControlView.Listener> controlsListenerProvider,
      Provider<IMediaPermissionsStateProvider> mediaPermissionsStateProvider,
      Provider<MvpRouter> routerProvider) {
    return new LessonVideoChatWPresenter_Factory(
        videoChatServiceProvider,
        lessonSessionStateProvider,
        controlsListenerProvider,
        mediaPermissionsStateProvider,
        routerProvider);
  }

  /**
   * Direct construction path without the router. A caller using it must set the router itself if
   * the presenter needs one.
   */
  public static LessonVideoChatWPresenter newInstance(
      ILessonVideoService videoChatService,
      ILessonSessionStateProvider lessonSessionStateProvider,
      LessonControlView.Listener controlsListener,
      IMediaPermissionsStateProvider mediaPermissionsStateProvider) {
    return new LessonVideoChatWPresenter(
        videoChatService,
        lessonSessionStateProvider,
        controlsListener,
        mediaPermissionsStateProvider);
  }
}
