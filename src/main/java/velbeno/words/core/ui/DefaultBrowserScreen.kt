/*
 * A Cicerone activity screen with no key, whose intent views the parsed link and lets the system
 * pick any app that handles it.
 */
package velbeno.words.core.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Opens [link] in the device's browser.
 */
class DefaultBrowserScreen(link: String) : ActivityScreen(null, Creator<Context, Intent> {
    Intent(Intent.ACTION_VIEW, Uri.parse(link))
})
