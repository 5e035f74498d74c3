/*
 * Supplies the words domain layer: two Retrofit services built from the shared builder, Singleton
 * bindings for the audio controller and the training preferences, and a qualified binding that
 * sends catalog-cache requests to the in-memory cache.
 */
package velbeno.words.words_domain.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import velbeno.words.words_data.data.audio.AudioController;
import velbeno.words.words_domain.data.audio.AudioControllerImpl;
import velbeno.words.words_domain.data.db.WordsAndWordsetDbProxy;
import velbeno.words.words_domain.data.db.WordsAndWordsetInMemoryCache;
import velbeno.words.words_domain.data.db.WordsCatalogCache;
import velbeno.words.words_domain.data.network.DictionaryApi;
import velbeno.words.words_domain.data.network.WordDomainApi;
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining;
import velbeno.words.words_domain.data.preferences.UserPreferencesTrainingImpl;

/**
 * The words domain's APIs (the app's backend, through the shared Retrofit builder) and its own
 * implementations; the first commit has no module for them.
 */
@Module
public abstract class WordsDomainModule {

    @Provides
    @Singleton
    static DictionaryApi provideDictionaryApi(Retrofit.Builder restBuilder) {
        // Each service builds its own Retrofit from the builder; Singleton limits that to once per
        // component.
        return restBuilder.build().create(DictionaryApi.class);
    }

    @Provides
    @Singleton
    static WordDomainApi provideWordDomainApi(Retrofit.Builder restBuilder) {
        return restBuilder.build().create(WordDomainApi.class);
    }

    /**
     * Singleton shares one audio controller across the whole component.
     */
    @Binds
    @Singleton
    abstract AudioController bindAudioController(AudioControllerImpl impl);

    @Binds
    @Singleton
    abstract UserPreferencesTraining bindUserPreferencesTraining(UserPreferencesTrainingImpl impl);

    /**
     * Only requests qualified with WordsCatalogCache get the in-memory cache; this binding does
     * not answer unqualified requests for WordsAndWordsetDbProxy.
     */
    @Binds
    @WordsCatalogCache
    abstract WordsAndWordsetDbProxy bindCatalogCache(WordsAndWordsetInMemoryCache cache);
}
