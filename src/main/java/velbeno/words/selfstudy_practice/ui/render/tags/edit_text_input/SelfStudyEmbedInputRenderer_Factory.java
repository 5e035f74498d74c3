/*
 * Produces SelfStudyEmbedInputRenderer objects that need an Android Context and a
 * TextSizeResolver. get resolves the two Providers and forwards the results to newInstance, which
 * calls the constructor. Each get returns a new renderer, because this class keeps only the
 * Providers.
 */
package velbeno.words.selfstudy_practice.ui.render.tags.edit_text_input;

import android.content.Context;

import com.velbeno.vimbox_hw.ui.renderer.TextSizeResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyEmbedInputRenderer_Factory implements Factory<SelfStudyEmbedInputRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<TextSizeResolver> textSizeResolverProvider;

  public SelfStudyEmbedInputRenderer_Factory(Provider<Context> contextProvider,
      Provider<TextSizeResolver> textSizeResolverProvider) {
    this.contextProvider = contextProvider;
    this.textSizeResolverProvider = textSizeResolverProvider;
  }

  @Override
  public SelfStudyEmbedInputRenderer get() {
    return newInstance(contextProvider.get(), textSizeResolverProvider.get());
  }

  public static SelfStudyEmbedInputRenderer_Factory create(Provider<Context> contextProvider,
      Provider<TextSizeResolver> textSizeResolverProvider) {
    return new SelfStudyEmbedInputRenderer_Factory(contextProvider, textSizeResolverProvider);
  }

  /**
   * Takes ready values instead of Providers, so a renderer can be built without going through get.
   */
  public static SelfStudyEmbedInputRenderer newInstance(Context context,
      TextSizeResolver textSizeResolver) {
    return new SelfStudyEmbedInputRenderer(context, textSizeResolver);
  }
}
