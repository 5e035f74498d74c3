package velbeno.words.messenger.data.firebase

import com.google.firebase.database.DataSnapshot

/** Reads chat database snapshots into models through the deserializers the features register. */
interface FirebaseDBClassMapper {
    fun <V : Any> mapTo(clazz: Class<V>, dataSnapshot: DataSnapshot): V
}
