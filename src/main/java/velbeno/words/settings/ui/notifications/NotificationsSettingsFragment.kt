/*
 * Shows the notification settings screen: a toolbar, one recycler of on/off switch rows, and the
 * user's reminder times, all drawn by a single injected adapter. The presenter pushes a
 * NotificationsSettings object into updateNotificationsSettings. That method turns it into switch
 * rows and hands the rows and the reminders to the adapter. Each switch sends its new state to its
 * own presenter callback. Tapping a reminder or the add control opens a dialog with a title field
 * and a time picker, and its buttons call the presenter to add, update or delete a reminder.
 */
package velbeno.words.settings.ui.notifications

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.UITextInput
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.settings.R
import velbeno.words.settings.data.model.ReminderNotification
import velbeno.words.settings.data.model.network.NotificationsSettings

@FragmentScope
class NotificationsSettingsFragment : MoxyBaseFragment<NotificationsSettingsPresenter>(),
    NotificationsSettingsView {

    /**
     * Decides whether the group-chat and chat rows exist. It is read each time the rows are built,
     * so a change only shows after the next update.
     */
    @Inject
    lateinit var featureControlProvider: FeatureControlProvider

    /**
     * Holds both the switch rows and the reminder list. Its listeners are set in onViewCreated.
     */
    @Inject
    lateinit var notificationsSettingsAdapter: NotificationsSettingsAdapter

    @InjectPresenter
    override lateinit var presenter: NotificationsSettingsPresenter

    /**
     * Moxy calls this to create the presenter. It only delegates to the base class.
     */
    @ProvidePresenter
    override fun providePresenter(): NotificationsSettingsPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.activity_notifications_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // autoElevate gets the id read back from the recycler found in the layout. If that view is
        // missing, reading its id throws a NullPointerException.
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.profile_cell_notification)
            autoElevate(view.findViewById<RecyclerView>(R.id.recycler_reminders_notifications).id)
            useInDualPane()
        }).apply()

        view.findViewById<RecyclerView>(R.id.recycler_reminders_notifications).apply {
            adapter = notificationsSettingsAdapter
        }

        // These are set after the adapter is attached. A reminder tap opens the edit dialog for
        // that reminder, and the add control opens an empty dialog.
        notificationsSettingsAdapter.setNotificationListeners(
            ItemListener { notification -> onClick(notification) },
            View.OnClickListener { showAddNotificationDialog() }
        )
    }

    /**
     * Rebuilds every switch row from scratch on each call. It passes the new rows, the reminder
     * list and the master reminder flag to the adapter together.
     */
    override fun updateNotificationsSettings(notificationsSettings: NotificationsSettings) {
        notificationsSettingsAdapter.update(
            getNotificationsSettingsItems(notificationsSettings),
            notificationsSettings.reminderNotifications,
            notificationsSettings.isReminderNotificationsEnabled()
        )
    }

    private fun getNotificationsSettingsItems(
        notificationsSettings: NotificationsSettings,
    ): List<NotificationsSettingsAdapter.NotificationsSettingsItem> {
        // listOfNotNull drops the rows of disabled features, so there are three to five rows. For
        // example, with group chat off and chat on, the rows are school events, promotions, chat
        // and motivation, in that order.
        return listOfNotNull(
            NotificationsSettingsAdapter.NotificationsSettingsItem(
                titleRes = R.string.school_events_title,
                subtitleRes = R.string.school_events_subtitle,
                isSwitched = notificationsSettings.isSchoolEventsEnabled,
                listener = ItemListener { isEnabled ->
                    presenter.onSchoolNotificationsStatusChanged(isEnabled)
                }
            ),
            NotificationsSettingsAdapter.NotificationsSettingsItem(
                titleRes = R.string.promotion_notification_title,
                subtitleRes = R.string.promotion_notification_subtitle,
                isSwitched = notificationsSettings.isPromotionsEnabled,
                listener = ItemListener { isEnabled ->
                    presenter.onPromotionsNotificationsStatusChanged(isEnabled)
                }
            ),
            if (featureControlProvider.isGroupChatEnabled()) {
                NotificationsSettingsAdapter.NotificationsSettingsItem(
                    titleRes = R.string.notification_settings_joined_title,
                    subtitleRes = R.string.notification_settings_joined_description,
                    isSwitched = notificationsSettings.isCommunityEnabled,
                    listener = ItemListener { isEnabled ->
                        presenter.onGroupedNotificationsStatusChanged(isEnabled)
                    }
                )
            } else {
                null
            },
            if (featureControlProvider.isChatScreenEnabled()) {
                // subtitleRes is null, so this is the only row here without a subtitle resource.
                NotificationsSettingsAdapter.NotificationsSettingsItem(
                    titleRes = R.string.chat_list_title,
                    subtitleRes = null,
                    isSwitched = notificationsSettings.isMessengerEnabled,
                    listener = ItemListener { isEnabled ->
                        presenter.onMessengerNotificationsStatusChanged(isEnabled)
                    }
                )
            } else {
                null
            },
            NotificationsSettingsAdapter.NotificationsSettingsItem(
                titleRes = R.string.motivation_notification_title,
                subtitleRes = R.string.motivation_notification_subtitle,
                isSwitched = notificationsSettings.isReminderNotificationsEnabled(),
                listener = ItemListener { isEnabled ->
                    presenter.onReminderNotificationsStatusChanged(isEnabled)
                }
            )
        )
    }

    private fun showAddNotificationDialog() {
        // A fresh view is inflated on each call with no parent, so no text or time carries over
        // from an earlier dialog.
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null)
        val editNotificationTitle: TextInputEditText = dialogView.findViewById<UITextInput>(R.id.edit_notification_title).editText
        val pickerNotificationTime = dialogView.findViewById<TimePicker>(R.id.picker_notification_time)
        editNotificationTitle.setHint(R.string.hint_add_notification)

        showAlert(this) {
            setCustomView(dialogView)
            positive(buildButton(R.string.btn_save) {
                setClickListener {
                    presenter.addReminderNotification(
                        editNotificationTitle.text.toString(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            pickerNotificationTime.hour
                        } else {
                            pickerNotificationTime.currentHour
                        },
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            pickerNotificationTime.minute
                        } else {
                            pickerNotificationTime.currentMinute
                        }
                    )
                }
            })
            negative(buildButton(R.string.cancel))
            // Once the dialog is shown, the title field takes focus and the keyboard opens, so the
            // user can type right away.
            setShowListener {
                editNotificationTitle.requestFocus()
                KeyboardUtils.showKeyboard(activity, editNotificationTitle)
            }
        }

    }

    /**
     * Reuses the add dialog's layout, prefilled with this reminder's title and time.
     */
    private fun onClick(notification: ReminderNotification) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null)
        val editNotificationTitle = dialogView.findViewById<UITextInput>(R.id.edit_notification_title).editText
        editNotificationTitle.setText(notification.title)
        val pickerNotificationTime = dialogView.findViewById<TimePicker>(R.id.picker_notification_time)
        // The same API 23 split as when reading, used here to set the picker's starting time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pickerNotificationTime.hour = notification.hour
            pickerNotificationTime.minute = notification.minute
        } else {
            pickerNotificationTime.currentHour = notification.hour
            pickerNotificationTime.currentMinute = notification.minute
        }

        showAlert(this) {
            setCustomView(dialogView)
            // Unlike the add dialog, the negative button here deletes the reminder, and the dialog
            // uses the AlertDialogTheme_NegativeRed style.
            setCustomTheme(R.style.AlertDialogTheme_NegativeRed)
            positive(buildButton(R.string.btn_save) {
                setClickListener {
                    // The reminder's original hour and minute go first, followed by the edited
                    // title and the picker's time at tap time. For example, moving a 08:30
                    // reminder to 09:00 sends 8, 30, title, 9, 0.
                    presenter.updateReminderNotification(
                        notification.hour,
                        notification.minute,
                        editNotificationTitle.text.toString(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            pickerNotificationTime.hour
                        } else {
                            pickerNotificationTime.currentHour
                        },
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            pickerNotificationTime.minute
                        } else {
                            pickerNotificationTime.currentMinute
                        }
                    )
                }
            })
            negative(buildButton(R.string.delete) {
                setClickListener {
                    // Sends only the original hour and minute, the same pair that update uses for
                    // the old reminder. Any edits made in the dialog are not passed.
                    presenter.deleteReminderNotification(notification.hour, notification.minute)
                }
            })
        }

    }

}
