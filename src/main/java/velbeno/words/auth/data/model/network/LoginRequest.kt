/*
 * Pairs a login with a password; Gson writes them under the keys _username and _password.
 */
package velbeno.words.auth.data.model.network

import com.google.gson.annotations.SerializedName

data class LoginRequest(
        @SerializedName("_username") val login: String,
        @SerializedName("_password") val password: String)
