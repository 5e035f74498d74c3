package velbeno.words.leadgeneration.di.module

import com.github.terrakok.cicerone.Cicerone
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.network.gson.MobileFlowTypeDeserializer
import velbeno.words.core.di.FeatureScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ext.addGsonConverterFactory
import velbeno.words.leadgeneration.data.network.LeadgenApi
import velbeno.words.leadgeneration.di.LeadgenNavigation

@Module
class LeadgenApiModuleProvider {

    /** Its requests name a product's flow (ProductRequest, AdultRequest): sent as its service type key, as the school's payment API sends it. */
    @FeatureScope
    @Provides
    fun provideAuthApi(restBuilder: Retrofit.Builder): LeadgenApi =
        restBuilder.addGsonConverterFactory { registerTypeAdapter(MobileFlowType::class.java, MobileFlowTypeDeserializer) }
            .build().create(LeadgenApi::class.java)

    /** The first-lesson flow's own navigation; its navigator is set while the flow is resumed. */
    @Singleton
    @Provides
    @LeadgenNavigation
    fun leadgenCicerone(): Cicerone<MvpRouter> = Cicerone.create(MvpRouter())
}
