/*
 * Response of firebaseConfig, with the connection settings nested under a data object.
 */
package com.velbeno.talks.data.model.network

data class FirebaseConfigResponse(
    val data: Data,
) {
    data class Data(
        val endpoint: String,
        val apiKey: String,
        val token: String,
        val project: String,
        val androidAppID: String,
    )
}
