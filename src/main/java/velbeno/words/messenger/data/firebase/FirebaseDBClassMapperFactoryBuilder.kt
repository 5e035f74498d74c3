/*
 * Collects deserializers keyed by target Type and hands the map to
 * FirebaseDBClassMapperFactoryImpl.
 */
package velbeno.words.messenger.data.firebase

import java.lang.reflect.Type

class FirebaseDBClassMapperFactoryBuilder {
    private val adapters: HashMap<Type, DataSnapshotDeserializer<*>> = hashMapOf()

    fun registerTypeAdapter(type: Type, typeAdapter: Any): FirebaseDBClassMapperFactoryBuilder {
        // An adapter that is not a DataSnapshotDeserializer is skipped, and the builder is still
        // returned for chaining.
        if (typeAdapter is DataSnapshotDeserializer<*>) {
            // Registering a second adapter for the same Type throws.
            if(adapters.containsKey(type)) throw Exception("Уже есть конвертор для ${type}!")
            adapters[type] = typeAdapter
        }

        return this
    }

    fun create(): FirebaseDBClassMapperFactory = FirebaseDBClassMapperFactoryImpl(adapters)
}
