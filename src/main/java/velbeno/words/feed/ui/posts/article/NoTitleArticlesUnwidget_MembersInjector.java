/*
 * Injects an ArticleBlockProducer into a NoTitleArticlesUnwidget after it has been constructed
 * elsewhere. Each injectMembers call takes a new value from the provider held since create(). It
 * writes that value through Unwidget_MembersInjector, so this class and the factory set the
 * producer in the same way.
 */
package velbeno.words.feed.ui.posts.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class NoTitleArticlesUnwidget_MembersInjector implements MembersInjector<NoTitleArticlesUnwidget> {
    private final Provider<ArticleBlockProducer> producerProvider;

    public NoTitleArticlesUnwidget_MembersInjector(Provider<ArticleBlockProducer> producerProvider) {
        this.producerProvider = producerProvider;
    }

    public static MembersInjector<NoTitleArticlesUnwidget> create(Provider<ArticleBlockProducer> producerProvider) {
        return new NoTitleArticlesUnwidget_MembersInjector(producerProvider);
    }

    @Override
    public void injectMembers(NoTitleArticlesUnwidget instance) {
        Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    }
}
