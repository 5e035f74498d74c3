package velbeno.words.firebasecommon.valuelisteners

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import timber.log.Timber

/** A value listener of the realtime database made of its data callback; a cancelled read is logged. */
class FBValueEventListener(private val onData: (DataSnapshot) -> Unit) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) = onData(snapshot)

    override fun onCancelled(error: DatabaseError) {
        Timber.w(error.toException(), "realtime database read cancelled")
    }
}
