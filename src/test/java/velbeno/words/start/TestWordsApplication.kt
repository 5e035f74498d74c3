package velbeno.words

import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.FirebaseApp
import io.realm.RealmStore
import org.robolectric.shadows.ShadowMediaPlayer
import timber.log.Timber
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent

/**
 * The app as Robolectric runs it (the start tests name it in their @Config): on a device
 * firebase-common's start-up provider makes the default FirebaseApp from the google-services values before
 * Application.onCreate (and androidx.startup's provider starts WorkManager), and Robolectric starts no provider that
 * early, so this does both first. Each test is a fresh install: what an earlier test's app left in static state
 * (Firebase apps, WorkManager, the in-memory Realm stores, log trees, FileProvider's paths under an earlier install's
 * folders, the self-study lessons' component built on an earlier app's graph) is dropped first. The device's media player plays every sound it is given (Robolectric's knows of none), as
 * a phone's does.
 */
class TestWordsApplication : WordsApplication() {

    override fun onCreate() {
        FirebaseApp.clearInstancesForTest()
        RealmStore.dropAll()
        Timber.uprootAll()
        SelfStudyExercisesComponent.reset()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        FirebaseApp.initializeApp(this)
        val work = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(this, work, WorkManagerTaskExecutor(work.taskExecutor)))
        super.onCreate()
    }
}
