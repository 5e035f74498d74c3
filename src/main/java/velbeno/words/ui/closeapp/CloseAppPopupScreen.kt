/*
 * Cicerone activity screen whose creator builds an explicit intent for the close-app popup
 * activity from the given context.
 */
package velbeno.words.ui.closeapp

import android.content.Context
import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

object CloseAppPopupScreen : ActivityScreen(intentCreator = Creator<Context, Intent> {
    Intent(it, CloseAppPopupActivity::class.java)
})
