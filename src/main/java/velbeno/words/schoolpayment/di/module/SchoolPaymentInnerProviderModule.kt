/*
 * Creates the two Retrofit services for the payment flow from an injected Retrofit.Builder, once
 * per FlowScope. SchoolPaymentApi gets a Gson converter that knows MobileFlowType, while
 * InstallmentApi is built from the builder as it arrives.
 */
package velbeno.words.schoolpayment.di.module

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import velbeno.words.core.di.FlowScope
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.network.gson.MobileFlowTypeDeserializer
import velbeno.words.core.util.ext.addGsonConverterFactory
import velbeno.words.schoolpayment.data.network.InstallmentApi
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi

@Module
class SchoolPaymentInnerProviderModule {

    @Provides
    @FlowScope
    fun provideApi(restBuilder: Retrofit.Builder): SchoolPaymentApi {
        return restBuilder
            .addGsonConverterFactory {
                // Routes every MobileFlowType in a SchoolPaymentApi response through
                // MobileFlowTypeDeserializer.
                registerTypeAdapter(MobileFlowType::class.java, MobileFlowTypeDeserializer)
            }
            .build()
            .create(SchoolPaymentApi::class.java)
    }

    @Provides
    @FlowScope
    fun provideInstallmentApi(restBuilder: Retrofit.Builder): InstallmentApi {
        return restBuilder
            .build()
            .create(InstallmentApi::class.java)
    }

}
