/*
 * Creates a ReplyBubbleParamsFactory from a Context provider and a BubbleColorizer provider. Each
 * get() fetches both values and passes them to newInstance, which calls the two-argument
 * constructor.
 */
package velbeno.words.messenger.ui.commonchat;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyBubbleParamsFactory_Factory implements Factory<ReplyBubbleParamsFactory> {
    private final Provider<Context> contextProvider;

    private final Provider<BubbleColorizer> bubbleColorizerProvider;

    public ReplyBubbleParamsFactory_Factory(Provider<Context> contextProvider,
            Provider<BubbleColorizer> bubbleColorizerProvider) {
        this.contextProvider = contextProvider;
        this.bubbleColorizerProvider = bubbleColorizerProvider;
    }

    /**
     * Returns a new ReplyBubbleParamsFactory on every call, fetching the Context and the colorizer
     * again each time.
     */
    @Override
    public ReplyBubbleParamsFactory get() {
        return newInstance(contextProvider.get(), bubbleColorizerProvider.get());
    }

    public static ReplyBubbleParamsFactory_Factory create(Provider<Context> contextProvider,
            Provider<BubbleColorizer> bubbleColorizerProvider) {
        return new ReplyBubbleParamsFactory_Factory(contextProvider, bubbleColorizerProvider);
    }

    /**
     * Can be called directly with existing values; the context comes first, then the colorizer.
     */
    public static ReplyBubbleParamsFactory newInstance(Context context,
            BubbleColorizer bubbleColorizer) {
        return new ReplyBubbleParamsFactory(context, bubbleColorizer);
    }
}
