/*
 * Registers presenter delegate implementations into four Dagger multibound maps, one for each
 * delegate interface: action, payment, info and talks. Each map is keyed by the implementation
 * class, so a consumer that injects the map can choose a delegate by class at runtime. Every entry
 * is a @Binds alias, so the instance comes from the implementation's own injectable constructor.
 * The return type of each method, not the package of the implementation, decides which map the
 * entry joins. A new delegate needs one more method with @Binds, @ClassKey and @IntoMap. Repeating
 * a class key within one map fails at compile time.
 */
package velbeno.words.profilestudent.di.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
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

@Module
interface MultiProductWidgetDelegateModule {

    //Action

    @Binds
    @ClassKey(DefaultActionPresenterDelegate::class)
    @IntoMap
    fun defaultActionDelegate(impl: DefaultActionPresenterDelegate): ActionPresenterDelegate

    /**
     * The key is the implementation class itself, so a lookup must use the concrete delegate
     * class, not the interface.
     */
    @Binds
    @ClassKey(LostActionPresenterDelegate::class)
    @IntoMap
    fun lostActionDelegate(impl: LostActionPresenterDelegate): ActionPresenterDelegate

    @Binds
    @ClassKey(StudyingPausedActionPresenterDelegate::class)
    @IntoMap
    fun pausedActionDelegate(impl: StudyingPausedActionPresenterDelegate): ActionPresenterDelegate

    @Binds
    @ClassKey(RegularLessonActionPresenterDelegate::class)
    @IntoMap
    fun regularActionDelegate(impl: RegularLessonActionPresenterDelegate): ActionPresenterDelegate

    /**
     * This talks delegate joins the action map, not the talks map, because its return type is
     * ActionPresenterDelegate.
     */
    @Binds
    @ClassKey(TalksActionPresenterDelegate::class)
    @IntoMap
    fun talksActionDelegate(impl: TalksActionPresenterDelegate): ActionPresenterDelegate

    @Binds
    @ClassKey(NeedEnglishLevelActionPresenterDelegate::class)
    @IntoMap
    fun needEnglishLevelActionDelegate(impl: NeedEnglishLevelActionPresenterDelegate): ActionPresenterDelegate

    // Payment

    @Binds
    @ClassKey(DefaultPaymentPresenterDelegate::class)
    @IntoMap
    fun defaultPaymentDelegate(impl: DefaultPaymentPresenterDelegate): PaymentPresenterDelegate

    /**
     * This module contributes two payment entries, the default delegate and the talks delegate,
     * keyed by their classes.
     */
    @Binds
    @ClassKey(TalksPaymentPresenterDelegate::class)
    @IntoMap
    fun talksPaymentDelegate(impl: TalksPaymentPresenterDelegate): PaymentPresenterDelegate

    // Info

    @Binds
    @ClassKey(DefaultInfoPresenterDelegate::class)
    @IntoMap
    fun defaultInfoDelegate(impl: DefaultInfoPresenterDelegate): InfoPresenterDelegate

    /**
     * This module contributes two info entries, the default delegate and the reschedule delegate,
     * keyed by their classes.
     */
    @Binds
    @ClassKey(RescheduleInfoPresenterDelegate::class)
    @IntoMap
    fun rescheduleInfoDelegate(impl: RescheduleInfoPresenterDelegate): InfoPresenterDelegate

    // Talks

    @Binds
    @ClassKey(DefaultTalksInfoPresenterDelegate::class)
    @IntoMap
    fun defaultTalksDelegate(impl: DefaultTalksInfoPresenterDelegate): TalksInfoPresenterDelegate

    /**
     * This module contributes two talks info entries, the default delegate and the empty delegate,
     * keyed by their classes.
     */
    @Binds
    @ClassKey(EmptyTalksInfoPresenterDelegate::class)
    @IntoMap
    fun emptyTalksDelegate(impl: EmptyTalksInfoPresenterDelegate): TalksInfoPresenterDelegate

}
