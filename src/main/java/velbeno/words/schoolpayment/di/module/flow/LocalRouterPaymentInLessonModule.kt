/*
 * Supplies one flow-scoped LocalCiceroneManager and, from it, the router kept under
 * "payment_navigator", exposed as an MvpRouter tagged with PaymentRouter. Both bindings are
 * FlowScope, so one flow component reuses one manager.
 */
package velbeno.words.schoolpayment.di.module.flow

import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FlowScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.schoolpayment.util.LocalCiceroneManager

@Module
class LocalRouterPaymentInLessonModule {

    @Provides
    @FlowScope
    @PaymentRouter
    fun provideLocalRouter(localRouterProvider: LocalCiceroneManager): MvpRouter {
        return localRouterProvider.getRouter("payment_navigator")
    }

    @Provides
    @FlowScope
    fun routerContainer(): LocalCiceroneManager {
        return LocalCiceroneManager()
    }
}
