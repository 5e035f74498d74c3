// Stand-in for the Cicerone 6 androidx screens (see ../Cicerone.kt): a screen builds a Fragment or an Intent.
package com.github.terrakok.cicerone.androidx

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Screen

fun interface Creator<A, R> {
    fun create(argument: A): R
}

/** A screen that the Android navigator can show: a fragment or an activity. */
abstract class AppScreen : Screen

/** A screen shown as a fragment; [key] defaults to the class name. */
open class FragmentScreen @JvmOverloads constructor(
    private val key: String? = null,
    private val fragmentCreator: Creator<FragmentFactory, Fragment>
) : AppScreen() {

    /** The same screen, for callers that name the creator first or call it `creator`. */
    constructor(creator: Creator<FragmentFactory, Fragment>, key: String? = null) : this(key, fragmentCreator = creator)

    override val screenKey: String get() = key ?: super.screenKey

    fun createFragment(factory: FragmentFactory): Fragment = fragmentCreator.create(factory)
}

/** A screen shown as an activity; [key] defaults to the class name. */
open class ActivityScreen @JvmOverloads constructor(
    private val key: String? = null,
    private val intentCreator: Creator<Context, Intent>
) : AppScreen() {

    /** The same screen, for callers that name the creator first or call it `creator`. */
    constructor(creator: Creator<Context, Intent>, key: String? = null) : this(key, intentCreator = creator)

    override val screenKey: String get() = key ?: super.screenKey

    open val startActivityOptions: Bundle? = null

    fun createIntent(context: Context): Intent = intentCreator.create(context)
}
