/*
 * Supplies the feature's network and settings objects: a Retrofit client for PunchApi with a
 * custom deserializer, a Firebase class-mapper factory and a settings entry. The last two are
 * contributed to multibound sets, so other modules can add their own elements alongside them.
 */
package velbeno.words.punchsocial.di

import dagger.Provides
import dagger.multibindings.IntoSet

import retrofit2.Retrofit

import velbeno.words.core.data.AppType
import velbeno.words.core.data.model.SettingItem
import velbeno.words.core.di.FeatureScope
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.util.ext.addGsonConverterFactory
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperFactory
import velbeno.words.punchsocial.R
import velbeno.words.punchsocial.data.firebase.firebaseDBClassMapperFactoryProvider
import velbeno.words.punchsocial.data.network.PunchApi
import velbeno.words.punchsocial.data.network.VimboxFeaturesEntity
import velbeno.words.punchsocial.data.network.VimboxFeaturesEntityDeserializer
import velbeno.words.punchsocial.ui.settings.JoinedSettingsScreen

@dagger.Module
class PunchSocialProvideModule {

    @Provides
    @FeatureScope
    fun provideMessengerApi(restBuilder: Retrofit.Builder): PunchApi =
        restBuilder
            .addGsonConverterFactory {
                // Registers the VimboxFeaturesEntity deserializer on the Gson used by this
                // client's converter, so that type is parsed by it.
                registerTypeAdapter(VimboxFeaturesEntity::class.java, VimboxFeaturesEntityDeserializer)
            }.build()
            .create(PunchApi::class.java)

    @Provides
    @IntoSet
    fun provideFirebaseDBClassMapperFabric(): FirebaseDBClassMapperFactory =
        firebaseDBClassMapperFactoryProvider()

    @IntoSet
    @Provides
    fun provideJoinedChatSetting(
        featureControlProvider: FeatureControlProvider
    ): SettingItem =
        featureControlProvider.run {
            // For the WORDS app type the set still receives an element, SettingItem.EMPTY instead
            // of the chats entry; return@run exits the run block with that value.
            if (appType() == AppType.WORDS) {
                return@run SettingItem.EMPTY
            }
            // In every other app type, the chats entry that opens JoinedSettingsScreen is
            // contributed with position 3.
            SettingItem(
                title = R.string.punch_mainflow_tab_chats,
                iconRes = R.drawable.ic_profile_chat_messages_grey,
                screen = JoinedSettingsScreen,
                position = 3,
            )
        }
}
