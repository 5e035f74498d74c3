package velbeno.words.feed.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import velbeno.words.feed.ui.articledetail.ArticleDetailFragment;

/**
 * The article screen's injector, which the first commit lacks (made here by dagger-android-processor).
 */
@Module
public abstract class FeedScreensModule {

    @ContributesAndroidInjector
    abstract ArticleDetailFragment provideArticleDetailFragment();
}
