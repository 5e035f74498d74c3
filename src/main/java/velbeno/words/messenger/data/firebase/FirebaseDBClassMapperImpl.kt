/*
 * Merges the adapters of every injected factory into one lookup map, then deserializes a snapshot
 * with the adapter registered for the exact class requested.
 */
package velbeno.words.messenger.data.firebase

import com.google.firebase.database.DataSnapshot

import java.lang.reflect.Type

import javax.inject.Inject

class FirebaseDBClassMapperImpl @Inject constructor(
    private val fabrics: Set<@JvmSuppressWildcards FirebaseDBClassMapperFactory>
) : FirebaseDBClassMapper {

    /**
     * putAll lets a later factory overwrite an earlier one for the same Type, so Set iteration
     * order decides which adapter wins.
     */
    private val adapters: Map<Type, DataSnapshotDeserializer<*>> =
        hashMapOf<Type, DataSnapshotDeserializer<*>>().also { map ->
            fabrics.forEach { factory ->
                map.putAll(factory.adapters)
            }
        }

    override fun <V : Any> mapTo(clazz: Class<V>, dataSnapshot: DataSnapshot): V {
        // The lookup is by exact class, so a subclass or supertype finds no adapter.
        val adapter = adapters[clazz] ?: throw Exception("Нет конвертора для $clazz! Нужно добавит через registerTypeAdapter()")
        // cast throws if the adapter returns an object of another class.
        return clazz.cast(adapter.deserialize(dataSnapshot))
    }
}
