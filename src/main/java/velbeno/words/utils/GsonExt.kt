package velbeno.words.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The app's API Gson; the one implementation is core's createGsonForApi. */
fun createGsonForApi(configure: GsonBuilder.() -> Unit = {}): Gson =
    velbeno.words.core.data.network.gson.createGsonForApi(configure)
