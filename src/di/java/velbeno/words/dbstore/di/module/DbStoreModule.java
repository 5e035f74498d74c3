package velbeno.words.dbstore.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Singleton;

import kotlin.jvm.functions.Function0;
import velbeno.utils.ReusableClosable;
import velbeno.words.dbstore.data.DbResourceManagerImpl;
import velbeno.words.dbstore.data.db.VelbenoRealmMigration;
import velbeno.words.dbstore.domain.StatisticDbRepo;
import velbeno.words.dbstore.domain.StatisticDbRepoImpl;
import velbeno.words.words_domain.data.db.DbResourceManager;

/**
 * The two Realms of my words (the words and wordsets; the words a training works on) and the
 * repositories over them. Each use opens the named Realm anew; the in-memory store behind a name
 * lives as long as the app.
 */
@Module
public abstract class DbStoreModule {

    @Provides
    @Singleton
    @DefaultRealm
    static ReusableClosable<Realm> provideDefaultRealm() {
        return closable(configuration("default.realm"));
    }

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

    private static RealmConfiguration configuration(String name) {
        return new RealmConfiguration.Builder()
                .name(name)
                .schemaVersion(VelbenoRealmMigration.CURRENT_SCHEMA_VERSION)
                .migration(new VelbenoRealmMigration())
                .build();
    }

    private static ReusableClosable<Realm> closable(RealmConfiguration configuration) {
        Function0<Realm> factory = () -> Realm.getInstance(configuration);
        return new ReusableClosable<>(factory);
    }
}
