package velbeno.words.messenger.data.firebase

import com.google.firebase.database.DataSnapshot

/** Reads one model from a snapshot of the chat database. */
interface DataSnapshotDeserializer<T> {
    fun deserialize(it: DataSnapshot): T
}
