/*
 * Declares the payment flow's screens as Dagger Android injectors and binds the flow listener.
 * Each @ContributesAndroidInjector method yields a FragmentScope subcomponent under the component
 * that installs this module, so a fragment can inject that parent's FlowScope bindings along with
 * its own. The price-style screens share one set of modules and differ only in the bind module
 * listed first. The result, confirm and product dialog screens add little or nothing.
 */
package velbeno.words.schoolpayment.di.module.flow

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FlowScope
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.di.module.installment.InstallmentInfoModule
import velbeno.words.schoolpayment.di.module.installment.InstallmentPricesBindFragment
import velbeno.words.schoolpayment.di.module.pay.ConfirmBackHandlerModule
import velbeno.words.schoolpayment.di.module.pay.PayButtonModule
import velbeno.words.schoolpayment.di.module.pay.PaySuccessBackHandlerModule
import velbeno.words.schoolpayment.di.module.pay.PaymentOptionsModule
import velbeno.words.schoolpayment.di.module.payfragment.PricesBackHandlerModule
import velbeno.words.schoolpayment.di.module.payfragment.PricesFragmentModule
import velbeno.words.schoolpayment.di.module.payfragment.main.PricesBindFragment
import velbeno.words.schoolpayment.di.module.payfragment.parents.ParentsPricesBindFragment
import velbeno.words.schoolpayment.di.module.payfragment.student.StudentPricesBindFragment
import velbeno.words.schoolpayment.di.module.payfragment.talks.TalksPricesBindFragment
import velbeno.words.schoolpayment.di.module.schedule.PersonalPaymentScheduleBindFragment
import velbeno.words.schoolpayment.ui.confirm.ConfirmFragment
import velbeno.words.schoolpayment.ui.flow.PaymentFlowListenerImpl
import velbeno.words.schoolpayment.ui.flow.controller.PaymentFlowListener
import velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment
import velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentScheduleFragment
import velbeno.words.schoolpayment.ui.prices.main.PricesFragment
import velbeno.words.schoolpayment.ui.prices.skyparrent.ParentsPricesFragment
import velbeno.words.schoolpayment.ui.prices.skystudent.StudentPricesFragment
import velbeno.words.schoolpayment.ui.prices.talks.TalksPricesFragment
import velbeno.words.schoolpayment.ui.result.PaySuccessFragment
import velbeno.words.schoolpayment.ui.widget.selectproduct.SelectProductDialog

@Module
interface SchoolPaymentFragmentModule {

    /**
     * No extra modules: the dialog can only receive what the parent flow component already
     * provides.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun optionsDialog(): SelectProductDialog

    /**
     * Pattern shared by six screens: a screen-specific bind module plus PricesFragmentModule,
     * PaymentOptionsModule, PayButtonModule and PricesBackHandlerModule, all in one FragmentScope
     * subcomponent per injected fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [
        PricesBindFragment::class,
        PricesFragmentModule::class,
        PaymentOptionsModule::class,
        PayButtonModule::class,
        PricesBackHandlerModule::class
    ])
    fun pricesFragment(): PricesFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [
        StudentPricesBindFragment::class,
        PricesFragmentModule::class,
        PaymentOptionsModule::class,
        PayButtonModule::class,
        PricesBackHandlerModule::class
    ])
    fun studentPricesFragment(): StudentPricesFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [
        TalksPricesBindFragment::class,
        PricesFragmentModule::class,
        PaymentOptionsModule::class,
        PayButtonModule::class,
        PricesBackHandlerModule::class
    ])
    fun pricesTalksFragment(): TalksPricesFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [
        ParentsPricesBindFragment::class,
        PricesFragmentModule::class,
        PaymentOptionsModule::class,
        PayButtonModule::class,
        PricesBackHandlerModule::class
    ])
    fun parentsPricesFragment(): ParentsPricesFragment

    /**
     * The success and confirm screens each add only a back-press handler module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PaySuccessBackHandlerModule::class])
    fun paySuccessFragment(): PaySuccessFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ConfirmBackHandlerModule::class])
    fun confirmFragment(): ConfirmFragment

    /**
     * The installment screen is the only one that also installs InstallmentInfoModule, which
     * supplies the position uuid and id read from its arguments.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InstallmentPricesBindFragment::class,
        InstallmentInfoModule::class,
        PricesFragmentModule::class,
        PaymentOptionsModule::class,
        PayButtonModule::class,
        PricesBackHandlerModule::class])
    fun installmentInfoFragment(): InstallmentInfoFragment

    /**
     * Same shared modules as the price screens, with PersonalPaymentScheduleBindFragment as the
     * screen-specific part.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [
        PersonalPaymentScheduleBindFragment::class,
        PricesFragmentModule::class,
        PaymentOptionsModule::class,
        PayButtonModule::class,
        PricesBackHandlerModule::class
    ])
    fun personalPaymentSchedulerFragment(): PersonalPaymentScheduleFragment

    /**
     * FlowScope binding, so every fragment subcomponent in one flow shares a single
     * PaymentFlowListenerImpl; this module must therefore be installed in a FlowScope component.
     */
    @FlowScope
    @Binds
    fun provide(impl: PaymentFlowListenerImpl): PaymentFlowListener
}
