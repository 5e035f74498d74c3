/*
 * Builds VConversationSelfStudyRenderer objects from four Providers: a simple text renderer, a
 * text renderer, a speaker colour generator and an Android Context. create wraps the Providers in
 * a factory, get resolves each one and passes the results to newInstance, and newInstance calls
 * the renderer's constructor with the arguments in that same order. No renderer is cached here, so
 * each get call asks every Provider again and returns a new renderer.
 */
package velbeno.words.selfstudy_practice.ui.render.tags;

import android.content.Context;

import com.velbeno.vimbox_hw.ui.renderer.SpeakerColorGenerator;
import com.velbeno.vimbox_hw.ui.renderer.blocks.SimpleTextRenderer;
import com.velbeno.vimbox_hw.ui.renderer.blocks.TextRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VConversationSelfStudyRenderer_Factory implements Factory<VConversationSelfStudyRenderer> {
  private final Provider<SimpleTextRenderer> simpleTextRendererProvider;

  private final Provider<TextRenderer> textRendererProvider;

  private final Provider<SpeakerColorGenerator> speakerColorGeneratorProvider;

  private final Provider<Context> contextProvider;

  public VConversationSelfStudyRenderer_Factory(
      Provider<SimpleTextRenderer> simpleTextRendererProvider,
      Provider<TextRenderer> textRendererProvider,
      Provider<SpeakerColorGenerator> speakerColorGeneratorProvider,
      Provider<Context> contextProvider) {
    this.simpleTextRendererProvider = simpleTextRendererProvider;
    this.textRendererProvider = textRendererProvider;
    this.speakerColorGeneratorProvider = speakerColorGeneratorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VConversationSelfStudyRenderer get() {
    // The Providers are resolved left to right in constructor order. Whether each yields a shared
    // or a fresh object depends on that Provider, not on this factory.
    return newInstance(
        simpleTextRendererProvider.get(),
        textRendererProvider.get(),
        speakerColorGeneratorProvider.get(),
        contextProvider.get()
    );
  }

  public static VConversationSelfStudyRenderer_Factory create(
      Provider<SimpleTextRenderer> simpleTextRendererProvider,
      Provider<TextRenderer> textRendererProvider,
      Provider<SpeakerColorGenerator> speakerColorGeneratorProvider,
      Provider<Context> contextProvider) {
    return new VConversationSelfStudyRenderer_Factory(
        simpleTextRendererProvider,
        textRendererProvider,
        speakerColorGeneratorProvider,
        contextProvider
    );
  }

  /**
   * Static entry point that bypasses the Providers, for when all four dependencies are already
   * available as values.
   */
  public static VConversationSelfStudyRenderer newInstance(
      SimpleTextRenderer simpleTextRenderer,
      TextRenderer textRenderer,
      SpeakerColorGenerator speakerColorGenerator,
      Context context) {
    return new VConversationSelfStudyRenderer(
        simpleTextRenderer,
        textRenderer,
        speakerColorGenerator,
        context
    );
  }
}
