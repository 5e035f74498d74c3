/*
 * Wires the my-words feature into the app component: a Retrofit-backed API, its preferences, a
 * sync contract added to the set of sync contracts, implementations of three words-domain use
 * cases, and two screen injectors. Each screen subcomponent gets a module that reads the
 * fragment's arguments, so the wordset a screen shows is fixed when that fragment is injected.
 */
package velbeno.words.mywords.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import velbeno.words.core.di.FragmentScope;
import velbeno.words.core.di.qualifiers.SomeId;
import velbeno.words.mywords.data.network.MyWordsApi;
import velbeno.words.mywords.data.preferences.UserPreferencesMyWords;
import velbeno.words.mywords.data.preferences.UserPreferencesMyWordsImpl;
import velbeno.words.mywords.domain.AddSearchWordsUseCaseImpl;
import velbeno.words.mywords.domain.EditWordsetUseCaseImpl;
import velbeno.words.mywords.domain.sync.DownloadWordsUseCaseImpl;
import velbeno.words.mywords.domain.sync.training.FinishTrainingCategorySyncContract;
import velbeno.words.mywords.data.model.ui.LocalWordsetData;
import velbeno.words.mywords.ui.offline.OfflineWordsetFragment;
import velbeno.words.mywords.ui.wordsetview.WordsetViewerFragment;
import velbeno.words.words_domain.domain.wordset.GetCatalogWordsetInfoUseCase;
import velbeno.words.sync_api.domain.SyncContract;
import velbeno.words.words_domain.domain.EditWordsetUseCase;
import velbeno.words.words_domain.domain.words.AddSearchWordsUseCase;
import velbeno.words.words_domain.domain.words.DownloadWordsUseCase;

/**
 * My words: their server API (through the shared Retrofit builder), their preferences, the sync of
 * my words, the words domain's use cases that my words implement, and the injectors of my words'
 * screens; the first commit has no module for them.
 */
@Module
public abstract class MyWordsModule {

    @Provides
    @Singleton
    static MyWordsApi provideMyWordsApi(Retrofit.Builder restBuilder) {
        return restBuilder.build().create(MyWordsApi.class);
    }

    @Binds
    @Singleton
    abstract UserPreferencesMyWords bindUserPreferencesMyWords(UserPreferencesMyWordsImpl impl);

    /**
     * Contributes into a Set<SyncContract<?>>, so any code that iterates the set sees the
     * finish-training contract next to the other contributions.
     */
    @Binds
    @IntoSet
    abstract SyncContract<?> bindFinishTrainingSyncContract(FinishTrainingCategorySyncContract contract);

    @Binds
    abstract EditWordsetUseCase bindEditWordsetUseCase(EditWordsetUseCaseImpl impl);

    @Binds
    abstract DownloadWordsUseCase bindDownloadWordsUseCase(DownloadWordsUseCaseImpl impl);

    @Binds
    abstract AddSearchWordsUseCase bindAddSearchWordsUseCase(AddSearchWordsUseCaseImpl impl);

    @FragmentScope
    @ContributesAndroidInjector(modules = OfflineWordsetIdModule.class)
    abstract OfflineWordsetFragment provideOfflineWordsetFragment();

    /** The offline wordset screen's wordset, from its arguments. */
    @Module
    public static class OfflineWordsetIdModule {
        @Provides
        @SomeId
        static int provideWordsetId(OfflineWordsetFragment fragment) {
            // getInt returns 0 when the key is missing, so a fragment created without
            // ARG_WORDSET_ID injects wordset id 0 instead of failing. requireArguments throws only
            // when there is no Bundle at all.
            return fragment.requireArguments().getInt(OfflineWordsetFragment.ARG_WORDSET_ID);
        }
    }

    @FragmentScope
    @ContributesAndroidInjector(modules = WordsetViewerDataModule.class)
    abstract WordsetViewerFragment provideWordsetViewerFragment();

    /** The wordset screen's wordset, from its arguments: a catalog one I have added is shown as mine. */
    @Module
    public static class WordsetViewerDataModule {
        /**
         * Held per fragment subcomponent, so the argument read and any catalog lookup run once,
         * and every consumer in the screen sees the same data.
         */
        @Provides
        @FragmentScope
        static LocalWordsetData provideLocalWordsetData(WordsetViewerFragment fragment, GetCatalogWordsetInfoUseCase catalogInfo) {
            // The parcelable is read before the flag is checked. If that argument is absent, data
            // is null and the catalog branch fails on getWordsetId, so a catalog wordset needs
            // both arguments.
            LocalWordsetData data = fragment.requireArguments().getParcelable(WordsetViewerFragment.ARG_LOCAL_DATA);
            if (fragment.requireArguments().getBoolean(WordsetViewerFragment.ARG_CATALOG_WORDSET)) {
                // Only the id is carried over, replaced by actualCatalogId's result, and the
                // second field becomes null. For example, an argument with id 5 turns into
                // LocalWordsetData(actualCatalogId(5), null).
                return new LocalWordsetData(catalogInfo.actualCatalogId(data.getWordsetId()), null);
            }
            // For a wordset that is not from the catalog, the argument's object is injected as
            // given.
            return data;
        }
    }
}
