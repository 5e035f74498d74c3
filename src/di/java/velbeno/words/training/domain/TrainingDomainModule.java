package velbeno.words.training.domain;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import velbeno.words.training.data.network.TrainingApi;

/**
 * The training's domain as the app provides it to the training screen and to the sync of the daily
 * exercises: the words' resources and the exercises' server API; the first commit has no module for them.
 */
@Module
public abstract class TrainingDomainModule {

    @Provides
    @Singleton
    static TrainingApi provideTrainingApi(Retrofit.Builder restBuilder) {
        return restBuilder.build().create(TrainingApi.class);
    }

    @Binds
    abstract TrainingResourceManager bindTrainingResourceManager(TrainingResourceManagerImpl impl);
}
