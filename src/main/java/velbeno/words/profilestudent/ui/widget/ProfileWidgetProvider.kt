/*
 * Runs a home-screen widget for a student's profile. One widget id is bound to a view that the
 * presenter updates, and that id is stored through devicePreference so it outlives a provider
 * instance. Injection happens in onReceive before the superclass dispatches to the other
 * callbacks, and each of those returns early until then. Other placed widgets show the error
 * state, and onReceive can open an activity carried in the broadcast, limited to this app's own
 * activities.
 */
package velbeno.words.profilestudent.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import dagger.android.AndroidInjection
import javax.inject.Inject
import velbeno.words.core.ui.widget.PendingUpdateProvider
import velbeno.words.profilecore.ProfileCoreFeatureRequest
import velbeno.words.profilecore.data.preferences.ProfileDevicePreference
import velbeno.words.profilestudent.utils.ui.LessonInfoTextFormatter

class ProfileWidgetProvider : AppWidgetProvider() {

    @Inject
    lateinit var presenter: ProfileWidgetPresenter

    @Inject
    lateinit var lessonInfoTextFormatter: LessonInfoTextFormatter

    @Inject
    lateinit var devicePreference: ProfileDevicePreference

    @Inject
    lateinit var updateWidgetProvider: PendingUpdateProvider

    @Inject
    lateinit var featureRequest: ProfileCoreFeatureRequest

    /**
     * The one view attached to the presenter, whose id is the widget that gets live updates; null
     * means none is attached yet.
     */
    private var viewImpl: ProfileWidgetViewImpl? = null

    /**
     * Guards the callbacks, since reading the lateinit fields before injection throws.
     */
    private var isInjected = false

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        if (!isInjected) {
            return
        }
        var widgetId = devicePreference.getWidgetId()

        // Keeps the attached widget if it is still in this batch; otherwise it uses the stored id,
        // and when that is -1 or absent it takes the first id. Example: stored 7, ids [3, 7] and
        // no view gives 7, while stored 9 with the same ids gives 3.
        if (viewImpl != null && appWidgetIds.contains(viewImpl!!.id)) {
            widgetId = viewImpl!!.id
        } else if (widgetId == -1 || !appWidgetIds.contains(widgetId)) {
            widgetId = appWidgetIds.first()
        }

        devicePreference.setWidgetId(widgetId)

        if (viewImpl == null) {
            viewImpl = createView(context, appWidgetManager, widgetId)
            presenter.attachView(viewImpl!!)
        } else if (viewImpl!!.id == widgetId) {
            presenter.onUpdateUI()
        }

        // Each id other than the attached view's gets a throwaway view drawn in the error state.
        appWidgetIds.filter { viewImpl == null || it != viewImpl?.id }
            .forEach {
                createView(context, appWidgetManager, it).showErrorState()
            }
    }

    /**
     * Returns null if the target resolves to no activity or to another package's activity.
     * Otherwise it pins the target to that resolved activity and strips the URI grant flags.
     */
    private fun restrictToOwnActivity(context: Context, target: Intent): Intent? {
        val info = target.resolveActivityInfo(context.packageManager, 0) ?: return null
        if (info.packageName != context.packageName) {
            return null
        }
        target.selector = null
        target.component = ComponentName(info.packageName, info.name)
        target.removeFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        )
        return target
    }

    private fun createView(context: Context,
                           appWidgetManager: AppWidgetManager,
                           id: Int): ProfileWidgetViewImpl {
        return ProfileWidgetViewImpl(
            id,
            context,
            appWidgetManager,
            lessonInfoTextFormatter,
            featureRequest
        )
    }

    override fun onDisabled(context: Context?) {
        if (isInjected) {
            // -1 is the value onUpdate reads as no stored widget.
            devicePreference.setWidgetId(-1)
            viewImpl = null
            updateWidgetProvider.setUpPendingUpdateWidget(null)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Only removing the attached widget tears down the presenter; removing other widgets
        // leaves it running.
        if (viewImpl != null && isInjected && appWidgetIds.contains(viewImpl!!.id)) {
            presenter.onDestroy()
            presenter.destroyView(viewImpl!!)
            viewImpl = null
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, newOptions: Bundle) {
        if (viewImpl != null && appWidgetId == viewImpl!!.id && isInjected) {
            presenter.onUpdateUI()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (!isInjected) {
            // Must run before super.onReceive, which calls the overridden callbacks that read the
            // injected fields.
            AndroidInjection.inject(this, context)
            isInjected = true
        }
        super.onReceive(context, intent)
        // The extra is read as any Parcelable and used only if it is an Intent; a missing or
        // different value launches nothing.
        val src = intent.getParcelableExtra<Parcelable>("SRC") as? Intent
        src?.let { restrictToOwnActivity(context, it) }?.run {
            // Needed because the context here is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }


    }

}
