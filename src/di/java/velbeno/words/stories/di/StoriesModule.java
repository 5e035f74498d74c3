/*
 * Wires the stories feature: interface bindings for its API and analytics, a Retrofit service, the
 * feed block with its title flag fixed on, and one app-wide ExoPlayer video cache. The Retrofit
 * service and the cache are Singleton, so one instance serves the whole component, while the feed
 * block is built anew on each request.
 */
package velbeno.words.stories.di;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import java.io.File;

import javax.inject.Provider;
import javax.inject.Singleton;

import retrofit2.Retrofit;
import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.stories.StoriesFeatureApi;
import velbeno.words.stories.data.network.StoriesApi;
import velbeno.words.stories.domain.StoriesFeatureApiImpl;
import velbeno.words.stories.ui.feed.StoriesBlockProducer;
import velbeno.words.stories.ui.feed.StoriesBlockUnwidget;
import velbeno.words.stories.ui.feed.StoriesBlockUnwidget_Factory;
import velbeno.words.stories.ui.viewer.StoryViewerFragment;
import velbeno.words.stories.util.StoriesAnalytics;
import velbeno.words.stories.util.StoriesAnalyticsImpl;
import velbeno.words.stories.util.player.ExoPlayerCacheParams;

/**
 * The stories: their API, the video cache, the feed block's title flag and the viewer's injector
 * (the first commit has none of them; made here by dagger-compiler and dagger-android-processor).
 */
@Module
public abstract class StoriesModule {

    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes; once the cached video grows past this, the least
     * recently used spans are evicted.
     */
    private static final long VIDEO_CACHE_BYTES = 100L * 1024 * 1024;

    @Binds
    abstract StoriesFeatureApi bindStoriesFeatureApi(StoriesFeatureApiImpl impl);

    @Binds
    abstract StoriesAnalytics bindStoriesAnalytics(StoriesAnalyticsImpl impl);

    @ContributesAndroidInjector
    abstract StoryViewerFragment provideStoryViewerFragment();

    @Provides
    @Singleton
    static StoriesApi provideStoriesApi(Retrofit.Builder restBuilder) {
        // Builds a Retrofit from the shared builder and creates the service proxy; Singleton keeps
        // this to once per component.
        return restBuilder.build().create(StoriesApi.class);
    }

    /**
     * The feed's stories block shows its own title (given here, since the app's plain Boolean is "is tablet").
     */
    @Provides
    static StoriesBlockUnwidget provideStoriesBlockUnwidget(
            Provider<ImageLoader> imageLoader, Provider<StoriesBlockProducer> producer) {
        // Passes a provider that always yields true for the block's Boolean argument and calls
        // get() at once, so every request builds a new block.
        return StoriesBlockUnwidget_Factory.create(() -> true, imageLoader, producer).get();
    }

    @Provides
    @Singleton
    static ExoPlayerCacheParams provideExoPlayerCacheParams(Context context) {
        ExoDatabaseProvider databaseProvider = new ExoDatabaseProvider(context);
        // ExoPlayer allows only one SimpleCache per directory at a time, which is why this
        // provider is Singleton; the files live in stories_video under the app's cache directory.
        SimpleCache cache = new SimpleCache(
                new File(context.getCacheDir(), "stories_video"),
                new LeastRecentlyUsedCacheEvictor(VIDEO_CACHE_BYTES),
                databaseProvider);
        // The database provider that backs the cache's index is handed on together with the cache.
        return new ExoPlayerCacheParams(cache, databaseProvider);
    }
}
