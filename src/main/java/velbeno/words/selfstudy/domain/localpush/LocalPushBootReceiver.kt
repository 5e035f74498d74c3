/*
 * On device boot, reruns setupEnergy so the push alarm is planned again, because AlarmManager
 * alarms do not survive a reboot.
 */
package velbeno.words.selfstudy.domain.localpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import velbeno.words.core.di.ComponentProviderFactory
import velbeno.words.selfstudy.SelfStudyModuleApi

class LocalPushBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent?.action != null) {
            // The action is compared ignoring case, and any other broadcast is ignored.
            if (intent.action.equals("android.intent.action.BOOT_COMPLETED", true)) {
                val dependencies =
                    (context.applicationContext as ComponentProviderFactory).getComponent() as SelfStudyModuleApi.Dependencies
                dependencies.provideLocalPushInteractor().setupEnergy()
            }
        }
    }

}
