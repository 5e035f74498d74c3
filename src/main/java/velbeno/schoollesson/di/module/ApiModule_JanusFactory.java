/*
 * Supplies the VideoRoom binding by delegating to ApiModule.janus, with a Context and a
 * LessonErrorDetector taken from their providers. get resolves both dependencies on each call,
 * Context first, and passes them with the module to the static janus method. Other code can call
 * that method directly with arguments it has already prepared. The module's result is checked for
 * null before it is handed back.
 */
package velbeno.schoollesson.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.schoollesson.data.LessonErrorDetector;
import velbeno.vimbox_janus.VideoRoom;

public final class ApiModule_JanusFactory implements Factory<VideoRoom> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LessonErrorDetector> lessonErrorDetectorProvider;

  public ApiModule_JanusFactory(ApiModule module, Provider<Context> contextProvider,
      Provider<LessonErrorDetector> lessonErrorDetectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lessonErrorDetectorProvider = lessonErrorDetectorProvider;
  }

  @Override
  public VideoRoom get() {
    // Nothing is cached here, so each call asks the module for a VideoRoom again unless a scope
    // wraps this factory.
    return janus(module, contextProvider.get(), lessonErrorDetectorProvider.get());
  }

  public static ApiModule_JanusFactory create(ApiModule module,
      Provider<Context> contextProvider, Provider<LessonErrorDetector> lessonErrorDetectorProvider) {
    return new ApiModule_JanusFactory(module, contextProvider, lessonErrorDetectorProvider);
  }

  public static VideoRoom janus(ApiModule instance, Context context,
      LessonErrorDetector lessonErrorDetector) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null VideoRoom never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.janus(context, lessonErrorDetector));
  }
}
