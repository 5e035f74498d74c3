package velbeno.words.core.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator

/**
 * The app's page in the store at [marketLink], where the user can rate it.
 */
class RateAppScreen(marketLink: String) : ActivityScreen(null, Creator<Context, Intent> {
    Intent(Intent.ACTION_VIEW, Uri.parse(marketLink))
})
