package velbeno.words.messenger.data.firebase

import com.google.firebase.database.DatabaseError

/** Told of each message the user writes: while it is on its way, and when the write ends (an error or null). */
interface SendMessageReporter {
    fun sendMsgWithKey(key: String)

    fun sendMessageOnComplete(databaseError: DatabaseError?, key: String)
}
