package velbeno.words.ui.main

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Starts the app's activity afresh in a new task, so it routes again for the signed-in user.
 */
object AppActivityScreen : ActivityScreen(intentCreator = Creator<Context, Intent> {
    Intent(it, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
})
