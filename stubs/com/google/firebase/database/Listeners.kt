// Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): listener types and errors.
package com.google.firebase.database

/**
 * Unlike the real client, the in-memory tree never calls onCancelled or onChildMoved.
 */
interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

interface ChildEventListener {
    fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildRemoved(snapshot: DataSnapshot)
    fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError(val code: Int, val message: String, val details: String = "") {
    fun toException(): DatabaseException = DatabaseException(message)

    companion object {
        const val PERMISSION_DENIED = -3
        const val DISCONNECTED = -4
        const val NETWORK_ERROR = -24
    }
}

class DatabaseException(message: String) : RuntimeException(message)
