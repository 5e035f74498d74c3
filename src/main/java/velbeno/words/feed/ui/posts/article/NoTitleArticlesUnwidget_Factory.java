/*
 * Creates NoTitleArticlesUnwidget objects. The constructor receives the image loader, then an
 * ArticleBlockProducer is injected through Unwidget_MembersInjector, the same producer type the
 * article block unwidget uses. get() does both steps on each call. newInstance() only constructs,
 * leaving the producer to a later members-injection pass.
 */
package velbeno.words.feed.ui.posts.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class NoTitleArticlesUnwidget_Factory implements Factory<NoTitleArticlesUnwidget> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ArticleBlockProducer> producerProvider;

    public NoTitleArticlesUnwidget_Factory(Provider<ImageLoader> imageLoaderProvider,
                                           Provider<ArticleBlockProducer> producerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.producerProvider = producerProvider;
    }

    @Override
    public NoTitleArticlesUnwidget get() {
        NoTitleArticlesUnwidget instance = new NoTitleArticlesUnwidget(imageLoaderProvider.get());
        // This has to run after the constructor and before the object is returned. Callers of
        // get() receive a fully injected unwidget, which newInstance() alone does not give them.
        Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
        return instance;
    }

    public static NoTitleArticlesUnwidget_Factory create(Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<ArticleBlockProducer> producerProvider) {
        return new NoTitleArticlesUnwidget_Factory(imageLoaderProvider, producerProvider);
    }

    /** Proxies {@link NoTitleArticlesUnwidget#NoTitleArticlesUnwidget(ImageLoader)}. */
    public static NoTitleArticlesUnwidget newInstance(ImageLoader imageLoader) {
        return new NoTitleArticlesUnwidget(imageLoader);
    }
}
