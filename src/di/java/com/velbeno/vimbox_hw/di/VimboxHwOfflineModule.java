package com.velbeno.vimbox_hw.di;

import android.content.Context;

import com.velbeno.vimbox_hw.data.VimboxHwMediaProvider;
import com.velbeno.vimbox_hw.data.offline.OfflineCacheStorage;
import com.velbeno.vimbox_hw.domain.CacheRoot;
import com.velbeno.vimbox_hw.domain.HomeworkMediaProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;
import javax.inject.Singleton;

import velbeno.utils.ReusableClosable;

/**
 * The homework offline cache: its own Realm, opened anew by each use of the storage, and the
 * folder of its media files; and where the media of a step are looked up.
 */
@Module
public abstract class VimboxHwOfflineModule {

    @Provides
    @VimboxHwRealm
    static Realm provideRealm() {
        return Realm.getInstance(new RealmConfiguration.Builder().name("vimbox_hw.realm").build());
    }

    @Provides
    @Singleton
    static ReusableClosable<OfflineCacheStorage> provideStorage(Provider<OfflineCacheStorage> storage) {
        return new ReusableClosable<>(storage::get);
    }

    @Provides
    @CacheRoot
    static File provideCacheRoot(Context context) {
        return context.getFilesDir();
    }

    @Binds
    abstract HomeworkMediaProvider bindMediaProvider(VimboxHwMediaProvider impl);
}
