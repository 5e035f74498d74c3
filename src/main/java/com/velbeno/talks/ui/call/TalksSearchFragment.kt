/*
 * Shows a search screen whose presenter tracks the current state only while the fragment is
 * resumed. On each resume the fragment also recomputes a notification banner from three inputs:
 * the presenter's app-level flag, the system notification switch and one channel's importance. The
 * toolbar, cancel and enable buttons hand their actions to the presenter, except the enable
 * button, which can open system settings directly.
 */
package com.velbeno.talks.ui.call

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.velbeno.talks.R
import kotlinx.android.synthetic.main.fragment_talks_search.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.color.attrColor
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.ui.viewShow

class TalksSearchFragment : MoxyBaseFragment<TalksSearchPresenter>(), NestedNavigation, TalksSearchView {

    @InjectPresenter
    override lateinit var presenter: TalksSearchPresenter

    override fun getLayoutId(): Int = R.layout.fragment_talks_search

    @ProvidePresenter
    override fun providePresenter(): TalksSearchPresenter {
        return super.providePresenter()
    }

    override fun onResume() {
        super.onResume()
        // Checking here and not only at creation refreshes the banner when the user returns from a
        // settings screen opened by button_enable.
        checkNotifications()
        presenter.startCurrentStateMonitoring()
    }

    override fun onPause() {
        super.onPause()
        presenter.stopCurrentStateMonitoring()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarConfig = ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            addButton(R.drawable.ic_talks_tech_support) {
                val color = attrColor(R.attr.uikitIconBrandPrimary)
                setIconColorTint(color)
                setButtonClickListener {
                    presenter.openTechSupport()
                }
            }
        }
        VelbeNoToolbar(toolbarConfig).apply()

        // Ignores repeated clicks within 500 ms
        var clickMillis = 0L
        this.cancel_button.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                val dialog = TalksSearchCancelDialog()

                // Confirming dismisses the dialog before asking the presenter to cancel, while
                // declining only dismisses it.
                dialog.positiveAction = { dialog.dismiss(); presenter.cancelSearch() }
                dialog.negativeAction = { dialog.dismiss() }
                dialog.show(childFragmentManager, tag)
            }
        }

        this.button_enable.setOnClickListener {
            // If the app's own flag is off, the presenter handles it; otherwise only the system
            // side can be blocking, so system settings open.
            if (!presenter.isAppNotificationsEnabled()) {
                presenter.openAppNotificationSettings()
            } else {
                openSystemNotificationSettings()
            }
        }
    }

    /**
     * API 26 and up use the documented package extra, API 21 to 25 pass the package and uid under
     * plain keys, and older versions open the app details screen via a package: URI.
     */
    private fun openSystemNotificationSettings() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", requireContext().packageName)
            intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        } else {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + requireContext().packageName)
        }
        requireContext().startActivity(intent)
    }

    /**
     * The banner shows if any check fails. Example: flag on, switch on and channel importance
     * IMPORTANCE_NONE make isShow false, so the banner appears.
     */
    private fun checkNotifications() {
        val view = requireView()
        val manager = NotificationManagerCompat.from(view.context)
        val systemEnabled = manager.areNotificationsEnabled()
        val systemImportance = when {
            // A missing channel counts as default importance, so on its own it does not show the
            // banner.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> manager.getNotificationChannel("OTHER_CHANNEL_ID")?.importance
                ?: NotificationManager.IMPORTANCE_DEFAULT
            else -> NotificationManager.IMPORTANCE_DEFAULT
        }
        val isShow = presenter.isAppNotificationsEnabled() && systemEnabled && systemImportance != NotificationManager.IMPORTANCE_NONE
        notification_banner.viewShow(!isShow)
    }
}
