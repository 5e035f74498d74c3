/*
 * Asks every placed profile widget to refresh by broadcasting the standard widget update action,
 * or hands the update off to PendingUpdateProvider when no widget is placed.
 */
package velbeno.words.profilestudent.ui.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import javax.inject.Inject
import javax.inject.Provider

import velbeno.words.core.ui.widget.PendingUpdateProvider
import velbeno.words.profilecore.domain.launcher.VelbenoWidgetUpdateProvider

class VelbenoWidgetUpdateProviderImpl @Inject constructor(
    private val context : Context,
    private val updateProvider: Provider<PendingUpdateProvider>
) : VelbenoWidgetUpdateProvider {

    override fun updateWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = appWidgetManager.getAppWidgetIds(
            ComponentName(context, ProfileWidgetProvider::class.java)
        )
        // The broadcast is restricted to this app's package and lists every ProfileWidgetProvider
        // id. With no ids, setUpPendingUpdateWidget is called with null, and the Provider resolves
        // that dependency only on this branch.
        if (ids.isNotEmpty()) {
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            intent.`package` = context.packageName
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        } else {
            updateProvider.get().setUpPendingUpdateWidget(null)
        }
    }

}
