/*
 * Builds the TagProcessor by passing a ParserConfig, an Android Context and an XYClickDispatcher
 * to SelfStudyTagProcessorModule.tagProcessor. get() resolves the three providers left to right
 * each time it runs. It returns the module's result after a null check. The factory holds no
 * processor itself, so each get() produces whatever the module method returns for that call.
 */
package com.velbeno.selfstudy_video.di;

import android.content.Context;

import com.velbeno.vimbox_hw.domain.parser.ParserConfig;
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher;
import com.velbeno.vimbox_hw.ui.renderer.vm.TagProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyTagProcessorModule_TagProcessorFactory implements Factory<TagProcessor> {
  private final SelfStudyTagProcessorModule module;

  private final Provider<ParserConfig> parserConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Third argument to the module method, resolved after the parser config and the context.
   */
  private final Provider<XYClickDispatcher> xyClickxyClickDispatcherProvider;

  public SelfStudyTagProcessorModule_TagProcessorFactory(SelfStudyTagProcessorModule module,
      Provider<ParserConfig> parserConfigProvider, Provider<Context> contextProvider,
      Provider<XYClickDispatcher> xyClickxyClickDispatcherProvider) {
    this.module = module;
    this.parserConfigProvider = parserConfigProvider;
    this.contextProvider = contextProvider;
    this.xyClickxyClickDispatcherProvider = xyClickxyClickDispatcherProvider;
  }

  @Override
  public TagProcessor get() {
    return tagProcessor(module, parserConfigProvider.get(), contextProvider.get(), xyClickxyClickDispatcherProvider.get());
  }

  public static SelfStudyTagProcessorModule_TagProcessorFactory create(
      SelfStudyTagProcessorModule module, Provider<ParserConfig> parserConfigProvider,
      Provider<Context> contextProvider,
      Provider<XYClickDispatcher> xyClickxyClickDispatcherProvider) {
    return new SelfStudyTagProcessorModule_TagProcessorFactory(module, parserConfigProvider, contextProvider, xyClickxyClickDispatcherProvider);
  }

  /**
   * Static, so callers with already-resolved arguments can get a processor without going through
   * providers. checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static TagProcessor tagProcessor(SelfStudyTagProcessorModule instance,
      ParserConfig parserConfig, Context context, XYClickDispatcher xyClickxyClickDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.tagProcessor(parserConfig, context, xyClickxyClickDispatcher));
  }
}
