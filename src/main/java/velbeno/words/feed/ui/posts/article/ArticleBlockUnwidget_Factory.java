/*
 * Creates ArticleBlockUnwidget objects in two steps. The image loader goes in through the
 * constructor, and the ArticleBlockProducer is set afterwards through Unwidget_MembersInjector.
 * get() runs both steps. newInstance() runs only the constructor, so an object obtained from it
 * has no producer until a members injector is applied to it.
 */
package velbeno.words.feed.ui.posts.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class ArticleBlockUnwidget_Factory implements Factory<ArticleBlockUnwidget> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ArticleBlockProducer> producerProvider;

    public ArticleBlockUnwidget_Factory(Provider<ImageLoader> imageLoaderProvider,
                                        Provider<ArticleBlockProducer> producerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.producerProvider = producerProvider;
    }

    @Override
    public ArticleBlockUnwidget get() {
        ArticleBlockUnwidget instance = new ArticleBlockUnwidget(imageLoaderProvider.get());
        // The producer can only be set after construction because the constructor takes just the
        // image loader. Dropping this call would return an unwidget whose producer was never
        // injected.
        Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
        return instance;
    }

    public static ArticleBlockUnwidget_Factory create(Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<ArticleBlockProducer> producerProvider) {
        return new ArticleBlockUnwidget_Factory(imageLoaderProvider, producerProvider);
    }

    /** Proxies {@link ArticleBlockUnwidget#ArticleBlockUnwidget(ImageLoader)}. */
    public static ArticleBlockUnwidget newInstance(ImageLoader imageLoader) {
        return new ArticleBlockUnwidget(imageLoader);
    }
}
