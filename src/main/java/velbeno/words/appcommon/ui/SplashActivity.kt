package velbeno.words.appcommon.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import velbeno.words.ui.main.MainActivity

/**
 * The launcher. It hands its intent (a launch, or a deep link with its data and extras) on to the
 * app's activity and closes.
 */
class SplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(intent).setClass(this, MainActivity::class.java))
        finish()
    }
}
