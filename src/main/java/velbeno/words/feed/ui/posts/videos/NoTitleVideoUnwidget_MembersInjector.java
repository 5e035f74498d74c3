/*
 * Supplies the VideoBlockProducer for a NoTitleVideoUnwidget that was built without the factory.
 * The provider passed to create() is asked again on every injectMembers call. The write goes
 * through Unwidget_MembersInjector, just as in the factory's get().
 */
package velbeno.words.feed.ui.posts.videos;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class NoTitleVideoUnwidget_MembersInjector implements MembersInjector<NoTitleVideoUnwidget> {
    private final Provider<VideoBlockProducer> producerProvider;

    public NoTitleVideoUnwidget_MembersInjector(Provider<VideoBlockProducer> producerProvider) {
        this.producerProvider = producerProvider;
    }

    public static MembersInjector<NoTitleVideoUnwidget> create(Provider<VideoBlockProducer> producerProvider) {
        return new NoTitleVideoUnwidget_MembersInjector(producerProvider);
    }

    @Override
    public void injectMembers(NoTitleVideoUnwidget instance) {
        Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    }
}
