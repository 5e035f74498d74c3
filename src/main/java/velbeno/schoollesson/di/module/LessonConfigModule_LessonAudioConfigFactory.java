/*
 * Yields the AudioConfig binding by calling LessonConfigModule.lessonAudioConfig, which needs no
 * other dependencies. The module instance is fixed at construction and reused on every get.
 */
package velbeno.schoollesson.di.module;

import com.velbeno.vimbox_hw.ui.renderer.blocks.AudioConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonConfigModule_LessonAudioConfigFactory implements Factory<AudioConfig> {
  private final LessonConfigModule module;

  public LessonConfigModule_LessonAudioConfigFactory(LessonConfigModule module) {
    this.module = module;
  }

  @Override
  public AudioConfig get() {
    return lessonAudioConfig(module);
  }

  public static LessonConfigModule_LessonAudioConfigFactory create(LessonConfigModule module) {
    return new LessonConfigModule_LessonAudioConfigFactory(module);
  }

  /**
   * A null config from the module fails immediately with NullPointerException here instead of
   * later at the consumer.
   */
  public static AudioConfig lessonAudioConfig(LessonConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.lessonAudioConfig());
  }
}
