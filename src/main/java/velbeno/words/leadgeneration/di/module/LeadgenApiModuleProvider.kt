package velbeno.words.leadgeneration.di.module

import com.github.terrakok.cicerone.Cicerone
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import velbeno.words.core.di.FeatureScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.data.network.LeadgenApi
import velbeno.words.leadgeneration.di.LeadgenNavigation

@Module
class LeadgenApiModuleProvider {

    @FeatureScope
    @Provides
    fun provideAuthApi(restBuilder: Retrofit.Builder): LeadgenApi =
        restBuilder.build().create(LeadgenApi::class.java)

    /** The first-lesson flow's own navigation; its navigator is set while the flow is resumed. */
    @Singleton
    @Provides
    @LeadgenNavigation
    fun leadgenCicerone(): Cicerone<MvpRouter> = Cicerone.create(MvpRouter())
}
