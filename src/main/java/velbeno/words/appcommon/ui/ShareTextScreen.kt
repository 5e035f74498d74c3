package velbeno.words.appcommon.ui

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

/** Shares [text] through the app the user picks. */
class ShareTextScreen(text: String) : ActivityScreen(null, Creator<Context, Intent> {
    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
})
