/*
 * Posts the self-study local notification when the alarm set by LocalPushInteractor fires, but
 * only while the feature controller reports self-study as enabled. The controller and the
 * notification manager both come from the module's Dependencies, which are reached by casting the
 * application context to ComponentProviderFactory.
 */
package velbeno.words.selfstudy.domain.localpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import velbeno.words.core.di.ComponentProviderFactory
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.core.util.notification.NotificationInfo
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.SelfStudyModuleApi

class LocalPushAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val featureController =
            context?.let { (it.applicationContext as ComponentProviderFactory).getComponent() as SelfStudyModuleApi.Dependencies }
                ?.provideFeatureControllerProvider()

        val selfStudyEnabled = featureController?.isSelfStudyEnabled() ?: false

        // A null context gives a null controller, so selfStudyEnabled is false and the method
        // returns. The null check also smart-casts context for the code below, which looks up the
        // Dependencies a second time to get the notification manager.
        if (!selfStudyEnabled || context == null) return

        ((context.applicationContext as ComponentProviderFactory).getComponent() as SelfStudyModuleApi.Dependencies)
            .provideVelbenoNotificationManager()
            ?.sendNotification(
                NotificationInfo(
                    context.getString(R.string.self_study__local_push_title),
                    null,
                    DeepLinkProcessor.Factory.generateDeepLink("self_study"),
                    12345321
                )
            )
    }

}
