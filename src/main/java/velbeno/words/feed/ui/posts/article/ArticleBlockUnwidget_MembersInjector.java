/*
 * Fills in the producer of an ArticleBlockUnwidget that already exists, for objects created
 * outside the factory. The provider given to create() is queried again on every injectMembers
 * call. The value is written through Unwidget_MembersInjector, the same path the factory's get()
 * uses.
 */
package velbeno.words.feed.ui.posts.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class ArticleBlockUnwidget_MembersInjector implements MembersInjector<ArticleBlockUnwidget> {
    private final Provider<ArticleBlockProducer> producerProvider;

    public ArticleBlockUnwidget_MembersInjector(Provider<ArticleBlockProducer> producerProvider) {
        this.producerProvider = producerProvider;
    }

    public static MembersInjector<ArticleBlockUnwidget> create(Provider<ArticleBlockProducer> producerProvider) {
        return new ArticleBlockUnwidget_MembersInjector(producerProvider);
    }

    @Override
    public void injectMembers(ArticleBlockUnwidget instance) {
        Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    }
}
