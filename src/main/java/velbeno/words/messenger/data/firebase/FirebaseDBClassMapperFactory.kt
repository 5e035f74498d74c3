package velbeno.words.messenger.data.firebase

import java.lang.reflect.Type

/** One feature's deserializers, by the model type they read. */
interface FirebaseDBClassMapperFactory {
    val adapters: Map<Type, DataSnapshotDeserializer<*>>
}

class FirebaseDBClassMapperFactoryImpl(
    override val adapters: Map<Type, DataSnapshotDeserializer<*>>
) : FirebaseDBClassMapperFactory
