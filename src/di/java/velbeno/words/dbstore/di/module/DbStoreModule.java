/*
 * Supplies two app-wide Realm handles, qualified @DefaultRealm and @TrainingRealm, and binds the
 * words and training repository interfaces to their implementations. Both handles come from one
 * configuration recipe that differs only in file name, so a schema version change applies to both
 * files at once. The training event repository is built by hand over the default handle.
 */
package velbeno.words.dbstore.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Singleton;

import kotlin.jvm.functions.Function0;
import velbeno.utils.ReusableClosable;
import velbeno.words.words_card.data.db.WordCardDbProxy;
import velbeno.words.dbstore.data.DbResourceManagerImpl;
import velbeno.words.dbstore.data.SyncDbRepo;
import velbeno.words.dbstore.data.SyncDbRepoImpl;
import velbeno.words.dbstore.data.db.DailyExerciseDbRepoImpl;
import velbeno.words.dbstore.data.db.TrainingDataSourceDatabaseImpl;
import velbeno.words.dbstore.data.db.TrainingEventRepoImpl;
import velbeno.words.dbstore.data.db.WordCardDbProxyImpl;
import velbeno.words.dbstore.data.db.WordDomainDbProxyImpl;
import velbeno.words.dbstore.data.db.WordsAndWordsetDbProxyImpl;
import velbeno.words.dbstore.data.db.WordsDbRepoImpl;
import velbeno.words.dbstore.data.db.WordsTrainingDBRepoImpl;
import velbeno.words.dbstore.data.db.WordsetDbRepoImpl;
import velbeno.words.dbstore.data.db.VelbenoRealmMigration;
import velbeno.words.dbstore.domain.StatisticDbRepo;
import velbeno.words.dbstore.domain.StatisticDbRepoImpl;
import velbeno.words.training.data.db.DailyExerciseDbRepo;
import velbeno.words.training.data.db.TrainingDataSourceDatabase;
import velbeno.words.training.data.db.TrainingEventRepo;
import velbeno.words.training.data.db.WordsDbRepo;
import velbeno.words.training.data.db.WordsTrainingDBRepo;
import velbeno.words.training.data.db.WordsetDbRepo;
import velbeno.words.words_domain.data.db.DbResourceManager;
import velbeno.words.words_domain.data.db.WordDomainDbProxy;
import velbeno.words.words_domain.data.db.WordsAndWordsetDbProxy;

/**
 * The two Realms of my words (the words and wordsets; the words a training works on) and the
 * repositories over them. Each use opens the named Realm anew; the in-memory store behind a name
 * lives as long as the app.
 */
@Module
public abstract class DbStoreModule {

    /**
     * Singleton, so there is one ReusableClosable per file for the whole component. The Realm
     * instances it hands out come from the factory built in closable.
     */
    @Provides
    @Singleton
    @DefaultRealm
    static ReusableClosable<Realm> provideDefaultRealm() {
        return closable(configuration("default.realm"));
    }

    /**
     * Same recipe as the default handle, over a separate file, so training data never shares a
     * Realm file with the words and wordsets.
     */
    @Provides
    @Singleton
    @TrainingRealm
    static ReusableClosable<Realm> provideTrainingRealm() {
        return closable(configuration("training.realm"));
    }

    @Binds
    abstract StatisticDbRepo bindStatisticDbRepo(StatisticDbRepoImpl impl);

    @Binds
    abstract DbResourceManager bindDbResourceManager(DbResourceManagerImpl impl);

    @Binds
    abstract WordsetDbRepo bindWordsetDbRepo(WordsetDbRepoImpl impl);

    @Binds
    abstract WordsDbRepo bindWordsDbRepo(WordsDbRepoImpl impl);

    @Binds
    abstract DailyExerciseDbRepo bindDailyExerciseDbRepo(DailyExerciseDbRepoImpl impl);

    @Binds
    abstract TrainingDataSourceDatabase bindTrainingDataSourceDatabase(TrainingDataSourceDatabaseImpl impl);

    @Binds
    abstract WordsTrainingDBRepo bindWordsTrainingDBRepo(WordsTrainingDBRepoImpl impl);

    @Binds
    abstract SyncDbRepo bindSyncDbRepo(SyncDbRepoImpl impl);

    @Binds
    abstract WordCardDbProxy bindWordCardDbProxy(WordCardDbProxyImpl impl);

    @Binds
    abstract WordDomainDbProxy bindWordDomainDbProxy(WordDomainDbProxyImpl impl);

    @Binds
    abstract WordsAndWordsetDbProxy bindWordsAndWordsetDbProxy(WordsAndWordsetDbProxyImpl impl);

    @Provides
    static TrainingEventRepo provideTrainingEventRepo(@DefaultRealm ReusableClosable<Realm> defaultRealm) {
        return new TrainingEventRepoImpl(defaultRealm);
    }

    /**
     * Each call builds a fresh configuration that pairs the schema version with its migration.
     * Realm runs VelbenoRealmMigration when a file's stored schema version is older than
     * CURRENT_SCHEMA_VERSION.
     */
    private static RealmConfiguration configuration(String name) {
        return new RealmConfiguration.Builder()
                .name(name)
                .schemaVersion(VelbenoRealmMigration.CURRENT_SCHEMA_VERSION)
                .migration(new VelbenoRealmMigration())
                .build();
    }

    private static ReusableClosable<Realm> closable(RealmConfiguration configuration) {
        // The lambda captures the configuration, so every Realm.getInstance call made through this
        // factory opens the same named file with the same schema and migration.
        Function0<Realm> factory = () -> Realm.getInstance(configuration);
        return new ReusableClosable<>(factory);
    }
}
