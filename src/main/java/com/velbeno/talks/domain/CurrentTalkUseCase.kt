/*
 * Streams a user's talks state from a Firebase Realtime Database whose project settings come from
 * the backend. invoke fetches the config from TalksApi, finds or creates a named FirebaseApp,
 * refreshes its auth token, and only then listens on the user's state node. The firebaseApp field
 * is shared state: refreshToken assigns it and getTalksState reads it, so the token step has to
 * finish before the database is touched. Each snapshot becomes one TalksState emission, and a
 * database cancellation ends the stream with an error.
 */
package com.velbeno.talks.domain

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.velbeno.talks.data.TalksApi
import com.velbeno.talks.data.model.network.FirebaseConfigResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

import velbeno.words.core.data.model.talks.TalksState
import velbeno.words.core.data.model.talks.TalksState.State
import velbeno.words.core.util.ext.cast
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.firebasecommon.utils.refreshToken

class CurrentTalkUseCase @Inject constructor(
        private val context: Context,
        private val talksApi: TalksApi
) {

    /**
     * Holds the app built for the backend's project; null until initializeFirebase runs, and
     * reused by later calls.
     */
    private var firebaseApp: FirebaseApp? = null

    private fun initializeFirebase(projectName: String,
                                   apiKey: String,
                                   endpoint: String,
                                   androidAppID: String) {
        // Looks up an app already registered under this project name, so a repeated invoke reuses
        // it instead of registering the same name twice.
        firebaseApp = FirebaseApp.getApps(context)
                .firstOrNull { it.name == projectName }
        if (firebaseApp != null) return

        // Registers the app under projectName, the same key the lookup above matches on.
        firebaseApp = FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                        .setApplicationId(androidAppID)
                        .setProjectId(projectName)
                        .setApiKey(apiKey)
                        .setDatabaseUrl(endpoint)
                        .build(),
                projectName)
    }

    private fun refreshToken(data: FirebaseConfigResponse.Data): Completable {
        initializeFirebase(
                projectName = data.project,
                apiKey = data.apiKey,
                endpoint = data.endpoint,
                androidAppID = data.androidAppID)

        // Non-null here because initializeFirebase has just found or created the app.
        val auth = FirebaseAuth.getInstance(firebaseApp!!)
        return auth.refreshToken(data.token)
    }

    operator fun invoke(userId: String): Observable<TalksState> {
        // Runs the config request, then the token refresh, then the listener; an error in an
        // earlier step ends the stream before the database is queried.
        return talksApi.firebaseConfig()
                .flatMapObservable {
                    refreshToken(it.data)
                            .andThen(getTalksState(userId))
                }
    }

    /**
     * Needs firebaseApp set beforehand, which invoke ensures by running refreshToken first.
     */
    fun getTalksState(userId: String): Observable<TalksState> {
        // Set by FirebaseDatabaseObservable once subscribed
        lateinit var emitter: ObservableEmitter<TalksState>

        val reference: DatabaseReference = FirebaseDatabase.getInstance(firebaseApp!!)
                .getReference("states/$userId")
        val query: Query = reference

        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Drops snapshots that arrive after the subscriber has disposed.
                if (emitter.isDisposed) return

                // A missing or empty node still produces a value, NOT_STARTED with a null
                // roomHash, rather than no emission.
                if (!snapshot.exists() || snapshot.value == null) {
                    emitter.onNext(TalksState(
                            roomHash = null,
                            state = State.NOT_STARTED)
                    )
                    return
                }

                val value = snapshot.value

                if (value != null) {
                    emitter.onNext(parseState(value.cast()))
                }
            }

            // Turns a cancelled listener into an error that terminates the stream.
            override fun onCancelled(de: DatabaseError) {
                emitter.onError(de.toException())
            }
        }

        // The listener touches emitter only inside its callbacks, after this lambda has assigned
        // it.
        return FirebaseDatabaseObservable<TalksState>(query, listener) {
            emitter = it
        }.invoke()
    }

    /**
     * A map with only a state key gives roomHash = null, and State.fromStr gets null when state is
     * absent; the casts throw if either value is not a String.
     */
    private fun parseState(stateMap: HashMap<Any, Any?>): TalksState {
        return TalksState(
                roomHash = stateMap["roomHash"] as String?,
                state = State.fromStr(stateMap["state"] as String?)
        )
    }
}
