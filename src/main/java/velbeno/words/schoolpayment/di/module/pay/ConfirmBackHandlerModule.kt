/*
 * Provides the confirm screen's back and close handlers, choosing each by the payment flow stored
 * under "launch_mode" in the parent fragment's arguments. Both providers read the same launch
 * mode. A BeforeNativeLesson flow gets the BeforeNativeLesson variant of both handlers, and every
 * other flow gets the defaults, each wrapping the same presenter.
 */
package velbeno.words.schoolpayment.di.module.pay

import dagger.Module
import dagger.Provides
import velbeno.words.schoolpayment.ui.confirm.ConfirmBeforeNativeLessonBackHandler
import velbeno.words.schoolpayment.ui.confirm.ConfirmBeforeNativeLessonCloseHandler
import velbeno.words.schoolpayment.ui.confirm.ConfirmCloseHandler
import velbeno.words.schoolpayment.ui.confirm.ConfirmDefaultBackHandler
import velbeno.words.schoolpayment.ui.confirm.ConfirmDefaultCloseHandler
import velbeno.words.schoolpayment.ui.confirm.ConfirmFragment
import velbeno.words.schoolpayment.ui.confirm.ConfirmPresenter
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler

@Module
class ConfirmBackHandlerModule {

    @Provides
    @ConfirmBackHandler
    fun provideHandler(
        fragment: ConfirmFragment,
        presenter: ConfirmPresenter
    ): FlowBackHandler {
        val launchMode: SchoolPaymentLaunchMode = fragment.getSchoolPaymentLaunchMode()
        return when (launchMode.flow) {
            is PaymentFlow.BeforeNativeLesson -> ConfirmBeforeNativeLessonBackHandler(presenter)
            else -> ConfirmDefaultBackHandler(presenter)
        }
    }

    @Provides
    fun provideCloseHandler(
        fragment: ConfirmFragment,
        presenter: ConfirmPresenter
    ): ConfirmCloseHandler {
        val launchMode: SchoolPaymentLaunchMode = fragment.getSchoolPaymentLaunchMode()
        return when (launchMode.flow) {
            is PaymentFlow.BeforeNativeLesson -> ConfirmBeforeNativeLessonCloseHandler(presenter)
            else -> ConfirmDefaultCloseHandler(presenter)
        }
    }

    /**
     * Requires the confirm fragment to sit inside a parent fragment whose arguments hold a
     * serialized SchoolPaymentLaunchMode under "launch_mode"; if the parent, its arguments or the
     * value is absent, the resulting null reaches a non-null cast and throws.
     */
    private fun ConfirmFragment.getSchoolPaymentLaunchMode(): SchoolPaymentLaunchMode {
        return parentFragment
            ?.arguments
            ?.getSerializable("launch_mode") as SchoolPaymentLaunchMode
    }
}
