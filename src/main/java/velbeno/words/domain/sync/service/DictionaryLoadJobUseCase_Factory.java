/*
 * Builds DictionaryLoadJobUseCase objects for Dagger. The factory keeps two providers, one for the
 * custom wordsets use case and one for the words feature API. Each get() call takes one value from
 * each provider and passes both, in that order, to the use case constructor. create() wraps the
 * providers into a factory, and newInstance() skips providers when the caller already holds both
 * dependencies.
 */
package velbeno.words.domain.sync.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.mywords.MyWordsFeatureApi;
import velbeno.words.mywords.domain.sync.CustomWordsetsUseCase;

public final class DictionaryLoadJobUseCase_Factory implements Factory<DictionaryLoadJobUseCase> {
    private final Provider<CustomWordsetsUseCase> customWordsetsUseCaseProvider;
    private final Provider<MyWordsFeatureApi> wordsFeatureApiProvider;

    public DictionaryLoadJobUseCase_Factory(Provider<CustomWordsetsUseCase> customWordsetsUseCaseProvider,
                                            Provider<MyWordsFeatureApi> wordsFeatureApiProvider) {
        this.customWordsetsUseCaseProvider = customWordsetsUseCaseProvider;
        this.wordsFeatureApiProvider = wordsFeatureApiProvider;
    }

    @Override
    public DictionaryLoadJobUseCase get() {
        // Nothing is cached here, so every call asks both providers again and returns a new use
        // case. Whether the dependencies are shared depends on how the providers themselves
        // behave.
        return new DictionaryLoadJobUseCase(customWordsetsUseCaseProvider.get(), wordsFeatureApiProvider.get());
    }

    public static DictionaryLoadJobUseCase_Factory create(
            Provider<CustomWordsetsUseCase> customWordsetsUseCaseProvider,
            Provider<MyWordsFeatureApi> wordsFeatureApiProvider) {
        return new DictionaryLoadJobUseCase_Factory(customWordsetsUseCaseProvider, wordsFeatureApiProvider);
    }

    /** Proxies {@link DictionaryLoadJobUseCase#DictionaryLoadJobUseCase(CustomWordsetsUseCase, MyWordsFeatureApi)}. */
    public static DictionaryLoadJobUseCase newInstance(
            CustomWordsetsUseCase customWordsetsUseCase, MyWordsFeatureApi wordsFeatureApi) {
        return new DictionaryLoadJobUseCase(customWordsetsUseCase, wordsFeatureApi);
    }
}
