/*
 * Dagger providers that build the adult and kids Retrofit services from the injected
 * Retrofit.Builder and register the homework logout listener.
 */
package velbeno.words.homework.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.Retrofit
import velbeno.words.core.domain.LogoutListener
import velbeno.words.homework.data.network.AdultsHomeworkApi
import velbeno.words.homework.data.network.KidsHomeworkApi
import velbeno.words.homework.domain.HomeworkLogoutListener

@Module
class HomeworkModuleProvide {

    @Provides
    @Singleton
    fun provideAdultsHomeworkApi(builder: Retrofit.Builder): AdultsHomeworkApi = builder
            .build()
            .create(AdultsHomeworkApi::class.java)

    @Provides
    @Singleton
    fun provideKidsHomeworkApi(builder: Retrofit.Builder): KidsHomeworkApi = builder
            .build()
            .create(KidsHomeworkApi::class.java)

    /**
     * Contributes to the LogoutListener set, so code that handles logout through that set also
     * reaches homework.
     */
    @Provides
    @IntoSet
    fun provideLogoutListener(hwLogoutListener: HomeworkLogoutListener): LogoutListener = hwLogoutListener
}
