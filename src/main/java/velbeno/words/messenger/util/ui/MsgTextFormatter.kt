package velbeno.words.messenger.util.ui

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.ChatMemberActivityData

/** Dates and presence of the chats as the user reads them. */
class MsgTextFormatter @Inject constructor(private val context: Context) {

    /** The time of a chat list row: the hour today, else the day. Empty without a date. */
    fun formatScreamMsgDate(date: Date?): String = when {
        date == null -> ""
        DateUtils.isToday(date.time) -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        else -> SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(date)
    }

    /** The header over a day's messages: "Today", "Yesterday" or the date. */
    fun formatMsgDate(date: Date): String = when {
        DateUtils.isToday(date.time) -> context.getString(R.string.chat_date_today)
        DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.chat_date_yesterday)
        else -> SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date)
    }

    fun formatOnlineStatus(data: ChatMemberActivityData): String = when {
        data.isOnline -> context.getString(R.string.chat_status_online)
        data.lastSeen == null -> context.getString(R.string.chat_status_offline)
        else -> context.getString(
            R.string.chat_status_last_seen,
            DateUtils.getRelativeTimeSpanString(data.lastSeen.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        )
    }
}
