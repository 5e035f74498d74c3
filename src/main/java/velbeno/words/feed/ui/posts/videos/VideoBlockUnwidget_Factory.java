/*
 * Creates VideoBlockUnwidget objects by constructing them with an image loader and then injecting
 * a VideoBlockProducer through Unwidget_MembersInjector. The two providers are held from create(),
 * and get() queries both on every call. newInstance() performs construction only, so its result
 * still needs members injection to receive a producer.
 */
package velbeno.words.feed.ui.posts.videos;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class VideoBlockUnwidget_Factory implements Factory<VideoBlockUnwidget> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<VideoBlockProducer> producerProvider;

    public VideoBlockUnwidget_Factory(Provider<ImageLoader> imageLoaderProvider,
                                      Provider<VideoBlockProducer> producerProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.producerProvider = producerProvider;
    }

    @Override
    public VideoBlockUnwidget get() {
        VideoBlockUnwidget instance = new VideoBlockUnwidget(imageLoaderProvider.get());
        // Runs after construction because the producer is assigned outside the constructor.
        // Without this call, get() would return an unwidget with no producer set.
        Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
        return instance;
    }

    public static VideoBlockUnwidget_Factory create(Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<VideoBlockProducer> producerProvider) {
        return new VideoBlockUnwidget_Factory(imageLoaderProvider, producerProvider);
    }

    /** Proxies {@link VideoBlockUnwidget#VideoBlockUnwidget(ImageLoader)}. */
    public static VideoBlockUnwidget newInstance(ImageLoader imageLoader) {
        return new VideoBlockUnwidget(imageLoader);
    }
}
