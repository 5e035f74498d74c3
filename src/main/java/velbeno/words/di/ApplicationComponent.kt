package velbeno.words.di

import dagger.android.AndroidInjector
import velbeno.words.WordsApplication
import velbeno.words.appcommon.domain.sync.SyncAdapter

/** The app component as the code compiled before it sees it (AppComponent, in src/di/java, extends this). */
interface ApplicationComponent : AndroidInjector<WordsApplication> {

    /** The account sync adapter that SyncService hands to the system. */
    val syncAdapter: SyncAdapter
}
