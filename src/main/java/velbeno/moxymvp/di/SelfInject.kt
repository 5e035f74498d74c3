package velbeno.moxymvp.di

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * Injects the fragment through the nearest HasAndroidInjector: a parent fragment, the activity or
 * the application.
 */
fun Fragment.selfInject(fragment: Fragment = this) {
    AndroidSupportInjection.inject(fragment)
}
