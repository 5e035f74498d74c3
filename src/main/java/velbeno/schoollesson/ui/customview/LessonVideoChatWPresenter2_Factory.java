/*
 * Builds LessonVideoChatWPresenter2 presenters for any view type V that extends
 * LessonVideoChatView2. get() resolves four providers (video service, session state, controls
 * listener and media permissions) and constructs the presenter through newInstance. It then sets
 * the router on the finished instance through the base presenter's injector. The router is
 * therefore set only after the constructor has returned. create and the constructor just store the
 * five providers.
 */
package velbeno.schoollesson.ui.customview;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider;
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider;
import velbeno.schoollesson.domain.vimbox.ILessonVideoService;
import velbeno.words.core.navigation.MvpRouter;

public final class LessonVideoChatWPresenter2_Factory<V extends LessonVideoChatView2>
    implements Factory<LessonVideoChatWPresenter2<V>> {
  private final Provider<ILessonVideoService> videoChatServiceProvider;

  private final Provider<ILessonSessionStateProvider> lessonSessionStateProvider;

  /**
   * Listener for the lesson control view, handed to the presenter's constructor along with the
   * three service-type dependencies.
   */
  private final Provider<LessonControlView.Listener> controlsListenerProvider;

  private final Provider<IMediaPermissionsStateProvider> mediaPermissionsStateProvider;

  private final Provider<MvpRouter> routerProvider;

  public LessonVideoChatWPresenter2_Factory(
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
  public LessonVideoChatWPresenter2<V> get() {
    // The four constructor dependencies are resolved in argument order. A provider that fails
    // stops construction before any router is set.
    LessonVideoChatWPresenter2<V> instance =
        newInstance(
            videoChatServiceProvider.get(),
            lessonSessionStateProvider.get(),
            controlsListenerProvider.get(),
            mediaPermissionsStateProvider.get());
    // Must come after construction because it sets a member on an existing object. Presenters
    // built through newInstance alone get no router from this class.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * The type parameter is fixed by the caller, so one factory serves a single view type, for
   * example a factory created for a phone view yields presenters typed to that view.
   */
  public static <V extends LessonVideoChatView2> LessonVideoChatWPresenter2_Factory<V> create(
      Provider<ILessonVideoService> videoChatServiceProvider,
      Provider<ILessonSessionStateProvider> lessonSessionStateProvider,
      Provider<LessonControlView.Listener> controlsListenerProvider,
      Provider<IMediaPermissionsStateProvider> mediaPermissionsStateProvider,
      Provider<MvpRouter> routerProvider) {
    return new LessonVideoChatWPresenter2_Factory<V>(
        videoChatServiceProvider,
        lessonSessionStateProvider,
        controlsListenerProvider,
        mediaPermissionsStateProvider,
        routerProvider);
  }

  /**
   * Takes only the four constructor arguments. The router is deliberately absent and is applied
   * separately by get().
   */
  public static <V extends LessonVideoChatView2> LessonVideoChatWPresenter2<V> newInstance(
      ILessonVideoService videoChatService,
      ILessonSessionStateProvider lessonSessionStateProvider,
      LessonControlView.Listener controlsListener,
      IMediaPermissionsStateProvider mediaPermissionsStateProvider) {
    return new LessonVideoChatWPresenter2<V>(
        videoChatService,
        lessonSessionStateProvider,
        controlsListener,
        mediaPermissionsStateProvider);
  }
}
