/*
 * Builds the mapper factory with deserializers for three snapshot types: RecommendChatItem,
 * UsersChannelsEntity and ChatContact.
 */
@file:JvmName("FirebaseDBClassMapperFactoryProviderKt")

package velbeno.words.messenger.data.firebase

import javax.inject.Provider

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.messenger.data.model.firebase.RecommendChatItem
import velbeno.words.messenger.data.model.firebase.UsersChannelsEntity
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.domain.users.ChatUsersRepo

/**
 * The repo arrives as a javax.inject Provider, and that provider, not a repo instance, is handed
 * to the ChatContact deserializer.
 */
fun firebaseDBClassMapperFactoryProvider(featureControlProvider: FeatureControlProvider,
                                         repoProvider: Provider<ChatUsersRepo>
): FirebaseDBClassMapperFactory {
    // featureControlProvider goes only to the UsersChannelsEntity deserializer. Each type is
    // registered once here, since a repeat would make the builder throw.
    return FirebaseDBClassMapperFactoryBuilder()
        .registerTypeAdapter(RecommendChatItem::class.java, RecommendChatItemDeserializer())
        .registerTypeAdapter(
            UsersChannelsEntity::class.java,
            UsersChannelsEntityDeserializer(featureControlProvider)
        )
        .registerTypeAdapter(ChatContact::class.java, ChannelUserEntityDeserializer(repoProvider))
        .create()
}
