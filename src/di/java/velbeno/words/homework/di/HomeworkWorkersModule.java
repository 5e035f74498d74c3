package velbeno.words.homework.di;

import com.velbeno.vimbox_hw.di.HomeworkConfigModule;
import com.velbeno.vimbox_hw.di.HomeworkScope;
import com.velbeno.vimbox_hw.di.VimboxTagProcessorModule;
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher;
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService;
import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import velbeno.words.homework.domain.offline.background.workers.HomeworkCacheSyncWorker;

/** The homework part's background works, injected from the app's component when they run. */
@Module
public abstract class HomeworkWorkersModule {

    /** The sync reads the homeworks' steps as the player does, to keep their media. */
    @HomeworkScope
    @ContributesAndroidInjector(modules = {
            HomeworkConfigModule.class,
            VimboxTagProcessorModule.class,
            StepReadingModule.class
    })
    abstract HomeworkCacheSyncWorker homeworkCacheSyncWorker();

    /** Steps read in the background are shown nowhere, so their word taps have no screen to reach. */
    @Module
    abstract static class StepReadingModule {
        @Binds
        abstract XYClickDispatcher clickDispatcher(XYClickListenerService service);
    }
}
