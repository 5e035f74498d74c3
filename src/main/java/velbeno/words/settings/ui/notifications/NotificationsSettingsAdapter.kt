/*
 * Adapter with three row kinds, and each row's layout id is used as its view type. Positions hold
 * the switch items first. While reminders are enabled, one row per reminder follows, then a single
 * add row. update replaces all data and redraws every row. The reminder and add click listeners
 * come from setNotificationListeners.
 */
package velbeno.words.settings.ui.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import javax.inject.Inject

import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.settings.R
import velbeno.words.settings.data.model.ReminderNotification

/**
 * The switches of each kind of notification, then, while reminders are on, each reminder and a row
 * that adds one.
 */
class NotificationsSettingsAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One switch row: title, optional subtitle, checked state, and a listener that receives the
     * new state.
     */
    class NotificationsSettingsItem(
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int?,
        val isSwitched: Boolean,
        val listener: ItemListener<Boolean>
    )

    private var items: List<NotificationsSettingsItem> = emptyList()
    private var reminders: List<ReminderNotification> = emptyList()
    private var remindersEnabled = false

    private var onReminderClick: ItemListener<ReminderNotification>? = null
    private var onAddClick: View.OnClickListener? = null

    /**
     * Until this is called both listeners are null, so taps on reminder and add rows do nothing.
     */
    fun setNotificationListeners(onReminderClick: ItemListener<ReminderNotification>, onAddClick: View.OnClickListener) {
        this.onReminderClick = onReminderClick
        this.onAddClick = onAddClick
    }

    fun update(items: List<NotificationsSettingsItem>, reminders: List<ReminderNotification>, remindersEnabled: Boolean) {
        this.items = items
        this.reminders = reminders
        this.remindersEnabled = remindersEnabled
        // Every row is rebound, since no finer change is computed.
        notifyDataSetChanged()
    }

    /**
     * With reminders on, each reminder is a row plus one add row. For example, 3 items and 2
     * reminders give 3 + 3 = 6 rows, and with reminders off the count is 3.
     */
    private val reminderRows get() = if (remindersEnabled) reminders.size + 1 else 0

    override fun getItemCount(): Int = items.size + reminderRows

    /**
     * Continuing that example: positions 0..2 are switches, 3..4 are reminders and 5 is the add
     * row. With reminders off, no position reaches the later branches.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < items.size -> R.layout.item_notification_setting
        position < items.size + reminders.size -> R.layout.item_reminder_notification
        else -> R.layout.item_add_reminder_notification
    }

    /**
     * The view type is a layout id, so it is inflated directly; all view lookups happen in bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (getItemViewType(position)) {
            R.layout.item_notification_setting -> {
                val item = items[position]
                view.findViewById<TextView>(R.id.title).setText(item.titleRes)
                view.findViewById<TextView>(R.id.subtitle).apply {
                    visibility = if (item.subtitleRes == null) View.GONE else View.VISIBLE
                    item.subtitleRes?.let { setText(it) }
                }
                view.findViewById<CompoundButton>(R.id.switch_notification).apply {
                    // Clearing the listener first stops a recycled row's old listener from firing
                    // when isChecked is set here in code.
                    setOnCheckedChangeListener(null)
                    isChecked = item.isSwitched
                    setOnCheckedChangeListener { _, isChecked -> item.listener.click(isChecked) }
                }
            }
            R.layout.item_reminder_notification -> {
                val reminder = reminders[position - items.size]
                view.findViewById<TextView>(R.id.title).text = reminder.title
                // Zero-padded in the US locale, so hour 7 and minute 5 show as 07:05.
                view.findViewById<TextView>(R.id.time).text =
                    String.format(Locale.US, "%02d:%02d", reminder.hour, reminder.minute)
                // Passes the reminder bound to this row; nothing happens while onReminderClick is
                // null.
                view.setOnClickListener { onReminderClick?.click(reminder) }
            }
            else -> view.setOnClickListener(onAddClick)
        }
    }
}
