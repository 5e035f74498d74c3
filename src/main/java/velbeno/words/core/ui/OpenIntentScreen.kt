package velbeno.words.core.ui

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Starts the given [intent].
 */
class OpenIntentScreen(intent: Intent) : ActivityScreen(null, Creator<Context, Intent> { intent })
