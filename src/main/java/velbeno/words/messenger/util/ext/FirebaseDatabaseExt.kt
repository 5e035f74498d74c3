package velbeno.words.messenger.util.ext

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/** A node of the chat database, by its path from the root (e.g. "channel_messages/<id>"). */
fun FirebaseDatabase.openChats(path: String): DatabaseReference = getReference(path)
