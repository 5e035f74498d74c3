/*
 * Builds WidgetDelegates bundles for each product state, combining one info, one action, one
 * payment and one talks delegate. Each delegate is looked up in an injected map keyed by delegate
 * class. Provider.get is called on every call, so whether the instances are fresh or shared
 * depends on each binding's scope. The !! makes a call throw NullPointerException if any class it
 * names is missing from its map, so every referenced class must be bound.
 */
package velbeno.words.profilestudent.ui.multiproduct

import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.ActionPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.DefaultActionPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.LostActionPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.NeedEnglishLevelActionPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.RegularLessonActionPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.StudyingPausedActionPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.info.delegate.DefaultInfoPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.info.delegate.InfoPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.info.delegate.RescheduleInfoPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.payment.delegate.DefaultPaymentPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.payment.delegate.PaymentPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.payment.delegate.TalksPaymentPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.talks.delegate.DefaultTalksInfoPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.talks.delegate.EmptyTalksInfoPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.talks.delegate.TalksActionPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.talks.delegate.TalksInfoPresenterDelegate

class MultiProductWidgetFactory @Inject constructor(
        private val infoDelegates: Map<Class<*>, @JvmSuppressWildcards Provider<InfoPresenterDelegate>>,
        private val actionDelegates: Map<Class<*>, @JvmSuppressWildcards Provider<ActionPresenterDelegate>>,
        private val paymentDelegates: Map<Class<*>, @JvmSuppressWildcards Provider<PaymentPresenterDelegate>>,
        private val talksDelegates: Map<Class<*>, @JvmSuppressWildcards Provider<TalksInfoPresenterDelegate>>,
) {

    /**
     * Lost state uses the default info, payment and empty talks delegates. It differs from
     * needEnglishLevelDelegates only in the action delegate.
     */
    fun lostDelegates() = WidgetDelegates(
            infoPresenterDelegate = infoDelegates[DefaultInfoPresenterDelegate::class.java]!!.get(),
            actionPresenterDelegate = actionDelegates[LostActionPresenterDelegate::class.java]!!.get(),
            paymentPresenterDelegate = paymentDelegates[DefaultPaymentPresenterDelegate::class.java]!!.get(),
            talksPresenterDelegate = talksDelegates[EmptyTalksInfoPresenterDelegate::class.java]!!.get()
    )

    /**
     * Paused state reuses the reschedule info delegate and differs from regularDelegates only in
     * its action delegate.
     */
    fun pausedDelegates() = WidgetDelegates(
            infoPresenterDelegate = infoDelegates[RescheduleInfoPresenterDelegate::class.java]!!.get(),
            actionPresenterDelegate = actionDelegates[StudyingPausedActionPresenterDelegate::class.java]!!.get(),
            paymentPresenterDelegate = paymentDelegates[DefaultPaymentPresenterDelegate::class.java]!!.get(),
            talksPresenterDelegate = talksDelegates[EmptyTalksInfoPresenterDelegate::class.java]!!.get()
    )

    /**
     * Regular-lesson state uses reschedule info, the regular-lesson action, default payment and
     * empty talks.
     */
    fun regularDelegates() = WidgetDelegates(
            infoPresenterDelegate = infoDelegates[RescheduleInfoPresenterDelegate::class.java]!!.get(),
            actionPresenterDelegate = actionDelegates[RegularLessonActionPresenterDelegate::class.java]!!.get(),
            paymentPresenterDelegate = paymentDelegates[DefaultPaymentPresenterDelegate::class.java]!!.get(),
            talksPresenterDelegate = talksDelegates[EmptyTalksInfoPresenterDelegate::class.java]!!.get()
    )

    /**
     * Uses the same info, payment and talks delegates as lostDelegates, with the English-level
     * action instead.
     */
    fun needEnglishLevelDelegates() = WidgetDelegates(
            infoPresenterDelegate = infoDelegates[DefaultInfoPresenterDelegate::class.java]!!.get(),
            actionPresenterDelegate = actionDelegates[NeedEnglishLevelActionPresenterDelegate::class.java]!!.get(),
            paymentPresenterDelegate = paymentDelegates[DefaultPaymentPresenterDelegate::class.java]!!.get(),
            talksPresenterDelegate = talksDelegates[EmptyTalksInfoPresenterDelegate::class.java]!!.get()
    )

    /**
     * This is the only bundle with the talks payment and talks action delegates. It pairs them
     * with default info and default talks info.
     */
    fun talksDelegates() = WidgetDelegates(
            infoPresenterDelegate = infoDelegates[DefaultInfoPresenterDelegate::class.java]!!.get(),
            actionPresenterDelegate = actionDelegates[TalksActionPresenterDelegate::class.java]!!.get(),
            paymentPresenterDelegate = paymentDelegates[TalksPaymentPresenterDelegate::class.java]!!.get(),
            talksPresenterDelegate = talksDelegates[DefaultTalksInfoPresenterDelegate::class.java]!!.get()
    )

    /**
     * Fallback bundle, and the only one pairing reschedule info with the non-empty default talks
     * delegate.
     */
    fun default() = WidgetDelegates(
            infoPresenterDelegate = infoDelegates[RescheduleInfoPresenterDelegate::class.java]!!.get(),
            actionPresenterDelegate = actionDelegates[DefaultActionPresenterDelegate::class.java]!!.get(),
            paymentPresenterDelegate = paymentDelegates[DefaultPaymentPresenterDelegate::class.java]!!.get(),
            talksPresenterDelegate = talksDelegates[DefaultTalksInfoPresenterDelegate::class.java]!!.get()
    )

}
