/*
 * Provides the statistics feature's pieces: a Singleton Retrofit service, the binding of its
 * public feature interface to the implementation, and a FragmentScope subcomponent for the
 * progress screen.
 */
package velbeno.words.userstatistic.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import velbeno.words.core.di.FragmentScope;
import velbeno.words.userstatistic.UserStatisticFeatureApi;
import velbeno.words.userstatistic.data.network.UserStatisticApi;
import velbeno.words.userstatistic.domain.UserStatisticFeatureApiImpl;
import velbeno.words.userstatistic.ui.progressapp.ProgressAppFragment;

/**
 * The statistics: their server API, what they offer the app, and the progress screen's injector.
 */
@Module
public abstract class UserStatisticModule {

    @Provides
    @Singleton
    static UserStatisticApi provideUserStatisticApi(Retrofit.Builder restBuilder) {
        // A new Retrofit is built from the shared builder here; Singleton makes that happen once
        // per component.
        return restBuilder.build().create(UserStatisticApi.class);
    }

    @Binds
    abstract UserStatisticFeatureApi bindUserStatisticFeatureApi(UserStatisticFeatureApiImpl impl);

    /**
     * FragmentScope bindings in this screen's subcomponent are shared within one injection of the
     * fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract ProgressAppFragment provideProgressAppFragment();
}
