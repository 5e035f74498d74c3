/*
 * Wraps an AppScreen as an activity screen whose intent opens TempFragmentHostActivity, handing
 * the wrapped screen over through a shared static slot.
 */
package velbeno.words.appcommon.ui.fragmenthost

import android.content.Context
import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppScreen
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Позволяет загрузить [AppScreen] как экран поверх всех Activit'и.
 */
class TempFragmentHost(val screen: AppScreen): ActivityScreen(null, Creator { context ->
    Intent(context, TempFragmentHostActivity::class.java)
        .also {
            // Set only when the intent is built, so the most recently built intent wins.
            lastScreen = screen
        }
}) {
    companion object {
        var lastScreen: AppScreen? = null
    }
}
