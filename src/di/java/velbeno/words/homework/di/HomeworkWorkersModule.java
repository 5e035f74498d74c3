package velbeno.words.homework.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import velbeno.words.homework.domain.offline.background.workers.HomeworkCacheSyncWorker;

/** The homework part's background works, injected from the app's component when they run. */
@Module
public abstract class HomeworkWorkersModule {

    @ContributesAndroidInjector
    abstract HomeworkCacheSyncWorker homeworkCacheSyncWorker();
}
