/*
 * Builds a Cicerone activity screen whose intent hands plain text to the Facebook app directly,
 * with no chooser.
 */
package velbeno.words.appcommon.ui

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

/** Shares [text] through the Facebook app. */
class ShareFBTextScreen(text: String) : ActivityScreen(null, Creator<Context, Intent> {
    /**
     * Android starts this intent only in that package, so it fails when no activity in that
     * package can take it.
     */
    Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .setPackage(FACEBOOK_PACKAGE)
        .putExtra(Intent.EXTRA_TEXT, text)
}) {
    companion object {
        const val FACEBOOK_PACKAGE = "com.facebook.katana"
    }
}
