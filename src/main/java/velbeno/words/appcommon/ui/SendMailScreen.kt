package velbeno.words.appcommon.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

/** A new e-mail to [address] with [subject] and [body], in the mail app the user picks. */
class SendMailScreen(address: String, subject: String, body: String) : ActivityScreen(null, Creator<Context, Intent> {
    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, body)
})
