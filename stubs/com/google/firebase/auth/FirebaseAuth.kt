// Stand-in for Firebase Authentication (not served on Maven Central), plain: a custom token signs a
// user in locally (its "uid" claim, or the token itself, becomes the uid); nothing leaves the machine.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val user = FirebaseUser(uidOf(token))
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    private fun uidOf(token: String): String = try {
        val payload = token.split(".")[1]
        JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))).getString("uid")
    } catch (e: Exception) {
        token
    }

    companion object {
        private val instances = java.util.IdentityHashMap<FirebaseApp, FirebaseAuth>() // one per app instance, as each start makes a new one

        @JvmStatic
        fun getInstance(): FirebaseAuth = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        @Synchronized
        fun getInstance(app: FirebaseApp): FirebaseAuth = instances.getOrPut(app) { FirebaseAuth() }
    }
}

class FirebaseUser(val uid: String)

class AuthResult(val user: FirebaseUser?)
