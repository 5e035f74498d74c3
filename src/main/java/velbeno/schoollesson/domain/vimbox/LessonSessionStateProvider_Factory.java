/*
 * Builds LessonSessionStateProvider from seven inputs: a vimbox hash String, an Android Context,
 * the lesson room and video service interfaces, a CallerConfig, a JanusConfigProvider and a media
 * permissions state provider. Because the factory depends on ILessonRoomService and
 * ILessonVideoService rather than on concrete classes, the component chooses the implementations
 * bound to them. create() and the constructor only store providers. get() resolves all seven and
 * forwards them through newInstance to the constructor, producing a new object per call.
 */
package velbeno.schoollesson.domain.vimbox;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.schoollesson.domain.CallerConfig;
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider;
import velbeno.schoollesson.domain.JanusConfigProvider;

public final class LessonSessionStateProvider_Factory implements Factory<LessonSessionStateProvider> {
  private final Provider<String> vimboxHashProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ILessonRoomService> lessonRoomServiceProvider;

  private final Provider<ILessonVideoService> lessonVideoServiceProvider;

  private final Provider<CallerConfig> callerConfigProvider;

  /**
   * Holds a JanusConfigProvider provider, whose value is passed as the constructor's sixth
   * argument.
   */
  private final Provider<JanusConfigProvider> voxImplantConfigProvider;

  private final Provider<IMediaPermissionsStateProvider> permissionsStateProvider;

  public LessonSessionStateProvider_Factory(Provider<String> vimboxHashProvider,
      Provider<Context> contextProvider,
      Provider<ILessonRoomService> lessonRoomServiceProvider,
      Provider<ILessonVideoService> lessonVideoServiceProvider,
      Provider<CallerConfig> callerConfigProvider,
      Provider<JanusConfigProvider> voxImplantConfigProvider,
      Provider<IMediaPermissionsStateProvider> permissionsStateProvider) {
    this.vimboxHashProvider = vimboxHashProvider;
    this.contextProvider = contextProvider;
    this.lessonRoomServiceProvider = lessonRoomServiceProvider;
    this.lessonVideoServiceProvider = lessonVideoServiceProvider;
    this.callerConfigProvider = callerConfigProvider;
    this.voxImplantConfigProvider = voxImplantConfigProvider;
    this.permissionsStateProvider = permissionsStateProvider;
  }

  @Override
  public LessonSessionStateProvider get() {
    // Providers are read left to right, matching constructor order, and an exception from any
    // provider stops the build before later providers run.
    return newInstance(vimboxHashProvider.get(), contextProvider.get(), lessonRoomServiceProvider.get(), lessonVideoServiceProvider.get(), callerConfigProvider.get(), voxImplantConfigProvider.get(), permissionsStateProvider.get());
  }

  public static LessonSessionStateProvider_Factory create(Provider<String> vimboxHashProvider,
      Provider<Context> contextProvider,
      Provider<ILessonRoomService> lessonRoomServiceProvider,
      Provider<ILessonVideoService> lessonVideoServiceProvider,
      Provider<CallerConfig> callerConfigProvider,
      Provider<JanusConfigProvider> voxImplantConfigProvider,
      Provider<IMediaPermissionsStateProvider> permissionsStateProvider) {
    return new LessonSessionStateProvider_Factory(vimboxHashProvider, contextProvider, lessonRoomServiceProvider, lessonVideoServiceProvider, callerConfigProvider, voxImplantConfigProvider, permissionsStateProvider);
  }

  /**
   * Usable without providers, for example to build the state provider directly from existing
   * service instances.
   */
  public static LessonSessionStateProvider newInstance(String vimboxHash, Context context,
      ILessonRoomService lessonRoomService, ILessonVideoService lessonVideoService,
      CallerConfig callerConfig, JanusConfigProvider voxImplantConfig,
      IMediaPermissionsStateProvider permissionsStateProvider) {
    return new LessonSessionStateProvider(vimboxHash, context, lessonRoomService, lessonVideoService, callerConfig, voxImplantConfig, permissionsStateProvider);
  }
}
