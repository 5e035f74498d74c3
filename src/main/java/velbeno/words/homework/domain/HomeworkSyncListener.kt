package velbeno.words.homework.domain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import velbeno.words.homework.domain.offline.background.workers.HwSyncEvent

/**
 * Hands the homework sync's events ([HwSyncEvent], sent with [send] by the sync while it runs) to a
 * screen while the screen's lifecycle is started.
 */
class HomeworkSyncListener @Inject constructor(
    private val context: Context
) {

    fun observe(owner: LifecycleOwner, onEvent: (HwSyncEvent) -> Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val name = intent.getStringExtra(EXTRA_EVENT) ?: return
                HwSyncEvent.values().firstOrNull { it.name == name }?.let(onEvent)
            }
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> context.registerReceiver(receiver, IntentFilter(ACTION_SYNC_EVENT))
                Lifecycle.Event.ON_STOP -> context.unregisterReceiver(receiver)
                else -> Unit
            }
        })
    }

    companion object {
        private const val ACTION_SYNC_EVENT = "velbeno.words.homework.SYNC_EVENT"
        private const val EXTRA_EVENT = "event"

        /** Tells the listeners of this app about a step of the homework sync. */
        fun send(context: Context, event: HwSyncEvent) {
            context.sendBroadcast(
                Intent(ACTION_SYNC_EVENT).setPackage(context.packageName).putExtra(EXTRA_EVENT, event.name)
            )
        }
    }
}
