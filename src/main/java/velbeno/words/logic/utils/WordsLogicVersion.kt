package velbeno.words.logic.utils

import velbeno.words.BuildConfig

/** The version of the words logic (learning rules and sync); it is built and shipped with the app. */
fun wordsLogicVersion(): String = BuildConfig.VERSION_NAME
