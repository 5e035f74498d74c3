/*
 * Builds the per-flow payment wiring from the launch mode stored in SchoolPaymentFragment's
 * arguments. The launch mode is read once per flow component and then drives two choices: which
 * CheckCreditProvider the screens get, and which PaymentFlowProvider controller runs the flow.
 * Controllers take routers from the shared LocalCiceroneManager by key, and some also get the
 * global MvpRouter.
 */
package velbeno.words.schoolpayment.di.module.flow

import dagger.Module
import dagger.Provides
import javax.inject.Provider
import velbeno.words.core.di.FlowScope
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.data.providers.CheckCreditProvider
import velbeno.words.schoolpayment.data.providers.CheckProductCreditProvider
import velbeno.words.schoolpayment.data.providers.NonSupportCreditProvider
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentFragment
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.flow.controller.BeforeLessonPaymentFlowController
import velbeno.words.schoolpayment.ui.flow.controller.DefaultPaymentFlowController
import velbeno.words.schoolpayment.ui.flow.controller.NativeLessonPaymentFlowController
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowProvider
import velbeno.words.schoolpayment.ui.flow.isSkysmartParentsPayment
import velbeno.words.schoolpayment.ui.flow.isSkysmartStudentPayment
import velbeno.words.schoolpayment.util.LocalCiceroneManager

@Module
class PreSelectedPriceModule {

    @Provides
    @FlowScope
    fun launchMode(fragment: SchoolPaymentFragment): SchoolPaymentLaunchMode {
        return getLaunchMode(fragment)
    }

    private fun getLaunchMode(fragment: SchoolPaymentFragment): SchoolPaymentLaunchMode {
        // Requires arguments holding a SchoolPaymentLaunchMode under "launch_mode"; if the
        // arguments or that entry are null, the cast to a non-null type throws.
        return fragment.arguments?.getSerializable("launch_mode") as SchoolPaymentLaunchMode
    }

    /**
     * Unscoped, and the Provider wrappers mean only the chosen implementation is constructed. Both
     * Skysmart flows get NonSupportCreditProvider; every other flow gets
     * CheckProductCreditProvider.
     */
    @Provides
    fun provideCreditUseCase(
        launchMode: SchoolPaymentLaunchMode,
        notSupport: Provider<NonSupportCreditProvider>,
        creditProduct: Provider<CheckProductCreditProvider>
    ): CheckCreditProvider {
        val flow = launchMode.flow
        return when {
            flow.isSkysmartParentsPayment() -> notSupport.get()
            flow.isSkysmartStudentPayment() -> notSupport.get()
            else -> creditProduct.get()
        }
    }

    @Provides
    @FlowScope
    fun providePaymentFlowController(
        launchMode: SchoolPaymentLaunchMode,
        routerContainer: LocalCiceroneManager,
        globalRouter: MvpRouter,
        featureRequest: SchoolPaymentFeatureRequest,
        startAppInteractor: StartAppInteractor
    ): PaymentFlowProvider {
        // FlowScope makes this one controller per flow component; each branch calls a constructor
        // directly, so only the selected controller is built.
        val flow = launchMode.flow
        return when {
            // The first matching branch wins. Intro-lesson flows (any IntroLesson instance, or the
            // IntroLessonWithoutPreSelectedProduct value) get two local routers,
            // "payment_navigator" and "payment_host_navigator", and no global router.
            flow is PaymentFlow.IntroLesson
            || flow == PaymentFlow.IntroLessonWithoutPreSelectedProduct ->
                NativeLessonPaymentFlowController(
                    routerContainer.getRouter("payment_navigator"),
                    routerContainer.getRouter("payment_host_navigator"),
                    featureRequest,
                    launchMode
                )
            // Before-lesson flows pair the local payment router with the global router and also
            // get StartAppInteractor. The fallback DefaultPaymentFlowController takes the global
            // router first and the local one second, the reverse of
            // BeforeLessonPaymentFlowController's order.
            flow is PaymentFlow.BeforeNativeLesson || flow is PaymentFlow.BeforeNativeLessonTalks ->
                BeforeLessonPaymentFlowController(
                    routerContainer.getRouter("payment_navigator"),
                    globalRouter,
                    featureRequest,
                    startAppInteractor,
                    launchMode
                )
            else -> DefaultPaymentFlowController(
                globalRouter,
                routerContainer.getRouter("payment_navigator"),
                featureRequest,
                launchMode
            )
        }
    }
}
