/*
 * Dagger wiring for homework offline caching: a singleton cache manager, a strategy that picks
 * which homework entities to cache, and the application's WorkManager.
 */
package velbeno.words.homework.di

import android.content.Context
import androidx.work.WorkManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import velbeno.words.homework.data.model.network.VimboxHomeworkEntity
import velbeno.words.homework.domain.offline.Homework10Newest10LatestCachingStrategy
import velbeno.words.homework.domain.offline.HomeworkOfflineCacheManager
import velbeno.words.homework.domain.offline.OfflineCacheManager
import velbeno.words.homework.domain.offline.OfflineCachingStrategy

@Module
interface OfflineCacheModule {

    @Binds
    @Singleton
    fun bindOfflineCacheManager(cacheManager: HomeworkOfflineCacheManager): OfflineCacheManager

    /**
     * Unscoped, so each injection creates a new strategy instance.
     */
    @Binds
    fun bindOfflineCachingStrategy(strategy: Homework10Newest10LatestCachingStrategy): OfflineCachingStrategy<VimboxHomeworkEntity>

    /**
     * The Provides method sits in the companion object because the module itself is an interface
     * of Binds methods, and Dagger calls the companion's provider as a static method.
     */
    companion object {
        @Provides
        @Singleton
        fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)
    }
}
