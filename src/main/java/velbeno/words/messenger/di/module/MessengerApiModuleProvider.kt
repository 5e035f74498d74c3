/*
 * Adds the messenger's own database reader factory to the multibound set of reader factories.
 */
package velbeno.words.messenger.di.module

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Provider
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperFactory
import velbeno.words.messenger.data.firebase.firebaseDBClassMapperFactoryProvider
import velbeno.words.messenger.domain.users.ChatUsersRepo

/**
 * The users repository is passed as a Provider rather than an instance, which leaves its creation
 * to the callee.
 */
@Module
class MessengerApiModuleProvider {

    /** The messenger's own chat database readers, beside those of the features on top of it. */
    @Provides
    @IntoSet
    fun provideFirebaseDBClassMapperFabric(
        featureControlProvider: FeatureControlProvider,
        repoProvider: Provider<ChatUsersRepo>
    ): FirebaseDBClassMapperFactory = firebaseDBClassMapperFactoryProvider(featureControlProvider, repoProvider)
}
