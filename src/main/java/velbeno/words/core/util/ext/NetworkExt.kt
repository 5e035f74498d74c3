/*
 * Replaces the Gson converter of a Retrofit builder with one built by createGsonForApi from the
 * caller's block.
 */
package velbeno.words.core.util.ext

import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.words.core.data.network.gson.createGsonForApi

inline fun Retrofit.Builder.addGsonConverterFactory(
    function: GsonBuilder.() -> Unit,
): Retrofit.Builder {

    val factories = this.converterFactories()
    val index = factories.indexOfFirst { it is GsonConverterFactory }

    // Only the first Gson factory is removed, and the new one is appended after any other
    // converters.
    if (index != -1) {
        factories.removeAt(index)
    }

    return addConverterFactory(GsonConverterFactory.create(createGsonForApi(function)))
}
