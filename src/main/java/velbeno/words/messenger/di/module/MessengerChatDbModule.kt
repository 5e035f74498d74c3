package velbeno.words.messenger.di.module

import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapper
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperImpl
import velbeno.words.messenger.data.network.GsonForFirebase

/** Reading the chat database: the model readers of every feature, and the Gson of message blocks. */
@Module(includes = [MessengerApiModuleProvider::class, MessengerChatDbModule.Bindings::class])
class MessengerChatDbModule {

    @Provides
    @ForFirebase
    fun provideGsonForFirebase(): Gson = GsonForFirebase.create()

    @Module
    interface Bindings {
        @Binds
        fun bindFirebaseDBClassMapper(impl: FirebaseDBClassMapperImpl): FirebaseDBClassMapper
    }
}
