/*
 * Creates NoTitleVideoUnwidget objects. It passes the image loader to the constructor, then sets a
 * VideoBlockProducer through Unwidget_MembersInjector. get() combines both steps, while
 * newInstance() calls only the constructor. Code that uses newInstance() must still run a members
 * injector before the producer is set.
 */
package velbeno.words.feed.ui.posts.videos;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class NoTitleVideoUnwidget_Factory implements Factory<NoTitleVideoUnwidget> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<VideoBlockProducer> producerProvider;

    public NoTitleVideoUnwidget_Factory(Provider<ImageLoader> imageLoaderProvider,
                                        Provider<VideoBlockProducer> producerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.producerProvider = producerProvider;
    }

    @Override
    public NoTitleVideoUnwidget get() {
        NoTitleVideoUnwidget instance = new NoTitleVideoUnwidget(imageLoaderProvider.get());
        // The producer is not a constructor parameter, so it is assigned after construction.
        // Skipping this line would return an unwidget without its video producer.
        Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
        return instance;
    }

    public static NoTitleVideoUnwidget_Factory create(Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<VideoBlockProducer> producerProvider) {
        return new NoTitleVideoUnwidget_Factory(imageLoaderProvider, producerProvider);
    }

    /** Proxies {@link NoTitleVideoUnwidget#NoTitleVideoUnwidget(ImageLoader)}. */
    public static NoTitleVideoUnwidget newInstance(ImageLoader imageLoader) {
        return new NoTitleVideoUnwidget(imageLoader);
    }
}
