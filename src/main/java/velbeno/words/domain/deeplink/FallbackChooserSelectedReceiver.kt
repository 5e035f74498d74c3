/*
 * Turns a broadcast that carries the fallback chooser action into an emission on the injected
 * subject, so its subscribers learn that the chooser action arrived.
 */
package velbeno.words.domain.deeplink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import velbeno.words.di.module.LoginLinkFallbackEvent

class FallbackChooserSelectedReceiver : BroadcastReceiver() {
    @Inject
    @LoginLinkFallbackEvent
    lateinit var chooserSelectedSubject: PublishSubject<Unit>

    /**
     * The system creates this receiver, so injection happens on the first onReceive, and this flag
     * stops it from repeating on the same instance.
     */
    private var isInjected = false

    override fun onReceive(context: Context?, intent: Intent?) {
        if (!isInjected) {
            AndroidInjection.inject(this, context)
            isInjected = true
        }
        if (intent?.action == ACTION_FALLBACK_CHOOSER_SELECTED) {
            chooserSelectedSubject.onNext(Unit)
        }
    }
}

const val ACTION_FALLBACK_CHOOSER_SELECTED = "action.fallback.chooser.selected"
