/*
 * Builds a TagProcessor for injection by resolving a ParserConfig, an Android Context and an
 * XYClickDispatcher from their providers and passing them to
 * SelfStudyTagProcessorModule.tagProcessor. The factory holds only providers, so nothing is
 * resolved until get is called, and each call resolves all three again. The static tagProcessor
 * method lets callers invoke the module directly with ready-made arguments and still get the same
 * non-null check.
 */
package velbeno.words.selfstudy_practice.di;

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

  private final Provider<XYClickDispatcher> xyClickxyClickDispatcherProvider;

  public SelfStudyTagProcessorModule_TagProcessorFactory(
      SelfStudyTagProcessorModule module,
      Provider<ParserConfig> parserConfigProvider,
      Provider<Context> contextProvider,
      Provider<XYClickDispatcher> xyClickxyClickDispatcherProvider) {
    this.module = module;
    this.parserConfigProvider = parserConfigProvider;
    this.contextProvider = contextProvider;
    this.xyClickxyClickDispatcherProvider = xyClickxyClickDispatcherProvider;
  }

  @Override
  public TagProcessor get() {
    // Providers are queried left to right, ParserConfig first. Any failure in obtaining the config
    // therefore happens before the Context and the dispatcher are requested.
    return tagProcessor(
        module,
        parserConfigProvider.get(),
        contextProvider.get(),
        xyClickxyClickDispatcherProvider.get());
  }

  public static SelfStudyTagProcessorModule_TagProcessorFactory create(
      SelfStudyTagProcessorModule module,
      Provider<ParserConfig> parserConfigProvider,
      Provider<Context> contextProvider,
      Provider<XYClickDispatcher> xyClickxyClickDispatcherProvider) {
    return new SelfStudyTagProcessorModule_TagProcessorFactory(
        module,
        parserConfigProvider,
        contextProvider,
        xyClickxyClickDispatcherProvider);
  }

  /** Proxies {@link SelfStudyTagProcessorModule#tagProcessor(ParserConfig, Context, XYClickDispatcher)}. */
  public static TagProcessor tagProcessor(
      SelfStudyTagProcessorModule instance,
      ParserConfig parserConfig,
      Context context,
      XYClickDispatcher xyClickxyClick) {
    // A null TagProcessor from the module raises NullPointerException here through Dagger's
    // Preconditions check.
    return Preconditions.checkNotNullFromProvides(
        instance.tagProcessor(parserConfig, context, xyClickxyClick));
  }
}
