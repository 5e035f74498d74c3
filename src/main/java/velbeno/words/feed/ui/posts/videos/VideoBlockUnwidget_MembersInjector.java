/*
 * Sets the VideoBlockProducer on a VideoBlockUnwidget that already exists. Each injectMembers call
 * requests a value from the provider passed to create(). That value goes through
 * Unwidget_MembersInjector, the same step the factory performs.
 */
package velbeno.words.feed.ui.posts.videos;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class VideoBlockUnwidget_MembersInjector implements MembersInjector<VideoBlockUnwidget> {
    private final Provider<VideoBlockProducer> producerProvider;

    public VideoBlockUnwidget_MembersInjector(Provider<VideoBlockProducer> producerProvider) {
        this.producerProvider = producerProvider;
    }

    public static MembersInjector<VideoBlockUnwidget> create(Provider<VideoBlockProducer> producerProvider) {
        return new VideoBlockUnwidget_MembersInjector(producerProvider);
    }

    @Override
    public void injectMembers(VideoBlockUnwidget instance) {
        Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    }
}
