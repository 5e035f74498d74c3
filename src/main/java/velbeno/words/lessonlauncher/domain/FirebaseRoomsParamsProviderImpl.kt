/*
 * Supplies the connection parameters of the rooms realtime database. The first read of params also
 * registers a Firebase app under the parameters' name, so lookups by that name find a configured
 * app. The lazy block runs at most once per instance, and the class is a singleton in its
 * injection scope.
 */
package velbeno.words.lessonlauncher.domain

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.data.model.FirebaseParams

/**
 * The rooms realtime storage's Firebase app. It is created here, under its own name, the first
 * time the parameters are asked for.
 */
@Singleton
class FirebaseRoomsParamsProviderImpl @Inject constructor(
    private val context: Context
) : FirebaseRoomsParamsProvider {

    override val params: FirebaseParams by lazy {
        val params = FirebaseParams(
            firebaseName = FIREBASE_NAME,
            applicationId = APPLICATION_ID,
            apiKey = API_KEY,
            databaseUrl = DATABASE_URL
        )
        // The name check skips initialization when an app with this name is already registered.
        // Firebase rejects registering the same app name twice.
        if (FirebaseApp.getApps(context).none { it.name == params.firebaseName }) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setApplicationId(params.applicationId)
                    .setApiKey(params.apiKey)
                    .setDatabaseUrl(params.databaseUrl)
                    .build(),
                params.firebaseName
            )
        }
        // The lazy value is the parameters themselves; registering the app is only a side effect
        // of the first read.
        params
    }

    companion object {
        private const val FIREBASE_NAME = "rooms"
        private const val APPLICATION_ID = "1:000000000000:android:0000000000000000"
        private const val API_KEY = "YOUR_ROOMS_API_KEY"
        private const val DATABASE_URL = "https://rooms.service.example"
    }
}
