/*
 * Supplies test users parsed with Gson from a raw JSON resource. The resource is read once, on
 * first access to debugUsers, and the result is cached after that.
 */
package velbeno.words.auth.data

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import velbeno.words.auth.BuildConfig
import velbeno.words.auth.data.model.ui.DebugUser
import velbeno.words.auth.di.annotations.TestUsersListResourceId

class DebugUserProvider @Inject constructor(
    private val context: Context,
    @TestUsersListResourceId private val rawResId: Int
) {
    private val gson = Gson()

    // Тестовые пользователи читаются из raw-ресурса только в не-release сборках
    val debugUsers by lazy {
        // A non-positive resource id or a release build type yields an empty list without touching
        // resources.
        if (rawResId > 0 && BuildConfig.BUILD_TYPE != "release") {
            try {
                val json =
                    context.resources.openRawResource(rawResId).bufferedReader().use { it.readText() }

                // The TypeToken keeps the generic List<DebugUser> type, so Gson builds DebugUser
                // elements.
                gson.fromJson<List<DebugUser>>(
                    json,
                    object : TypeToken<List<DebugUser>>() {}.type
                )
            } catch (_: Exception) {
                // Any read or parse exception falls back to an empty list.
                emptyList()
            }
        } else
            emptyList()

    }

}
