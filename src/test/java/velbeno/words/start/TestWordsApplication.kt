package velbeno.words

import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp

/**
 * The app as Robolectric runs it (the start tests name it in their @Config): on a device
 * firebase-common's start-up provider makes the default FirebaseApp from the google-services values before
 * Application.onCreate (and androidx.startup's provider starts WorkManager), and Robolectric starts no provider that
 * early, so this does both first.
 */
class TestWordsApplication : WordsApplication() {

    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        WorkManager.initialize(this, Configuration.Builder().build())
        super.onCreate()
    }
}
