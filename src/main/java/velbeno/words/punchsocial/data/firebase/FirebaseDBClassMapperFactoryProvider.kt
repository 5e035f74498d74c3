/*
 * Builds the Firebase mapper factory with one custom adapter, so JoinedOnboardingEntity is read
 * through JoinedOnboardionEntityDeserializer.
 */
package velbeno.words.punchsocial.data.firebase

import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperFactory
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperFactoryBuilder

fun firebaseDBClassMapperFactoryProvider(): FirebaseDBClassMapperFactory {

    return FirebaseDBClassMapperFactoryBuilder()
        .registerTypeAdapter(JoinedOnboardingEntity::class.java, JoinedOnboardionEntityDeserializer())
        .create()
}
