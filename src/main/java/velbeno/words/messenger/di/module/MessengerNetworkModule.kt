/*
 * Supplies the chat server's Retrofit API and the Firebase database and instance id singletons.
 */
package velbeno.words.messenger.di.module

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.iid.FirebaseInstanceId
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import velbeno.words.core.di.FeatureScope
import velbeno.words.messenger.data.network.MessengerApi

/** The chat server's API and the chat database. */
@Module
class MessengerNetworkModule {

    /**
     * One API per feature scope, built from the shared Retrofit builder.
     */
    @Provides
    @FeatureScope
    fun provideMessengerApi(restBuilder: Retrofit.Builder): MessengerApi =
        restBuilder.build().create(MessengerApi::class.java)

    /**
     * These are unscoped, but getInstance returns the default app's single instance each time.
     */
    @Provides
    fun provideFirebaseDatabase(): FirebaseDatabase = FirebaseDatabase.getInstance()

    @Provides
    fun provideFirebaseInstanceId(): FirebaseInstanceId = FirebaseInstanceId.getInstance()
}
