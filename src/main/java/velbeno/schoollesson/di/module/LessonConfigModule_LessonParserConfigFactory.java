/*
 * Yields the ParserConfig binding from LessonConfigModule.lessonParserConfig, which takes no
 * inputs. Each get call delegates again, with no caching in this class.
 */
package velbeno.schoollesson.di.module;

import com.velbeno.vimbox_hw.domain.parser.ParserConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonConfigModule_LessonParserConfigFactory implements Factory<ParserConfig> {
  private final LessonConfigModule module;

  public LessonConfigModule_LessonParserConfigFactory(LessonConfigModule module) {
    this.module = module;
  }

  @Override
  public ParserConfig get() {
    return lessonParserConfig(module);
  }

  public static LessonConfigModule_LessonParserConfigFactory create(LessonConfigModule module) {
    return new LessonConfigModule_LessonParserConfigFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException, so consumers
   * can rely on a non-null ParserConfig.
   */
  public static ParserConfig lessonParserConfig(LessonConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.lessonParserConfig());
  }
}
