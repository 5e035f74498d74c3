package velbeno.words.training.domain;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import velbeno.words.training.data.network.TrainingApi;

/**
 * The server API of the daily exercises, for their sync; the first commit has no module for it.
 */
@Module
public abstract class TrainingDomainModule {

    @Provides
    @Singleton
    static TrainingApi provideTrainingApi(Retrofit.Builder restBuilder) {
        return restBuilder.build().create(TrainingApi.class);
    }
}
