/*
 * Generates Dagger Android subcomponents for the reschedule lesson screens, each marked
 * FragmentScope, so FragmentScope bindings live as long as one fragment's injector.
 */
package velbeno.words.profilestudent.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.profilestudent.ui.multiproduct.reschedule.action.RescheduleLessonBottomSheet
import velbeno.words.profilestudent.ui.multiproduct.reschedule.start.RescheduleStartFragment
import velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer.RescheduleTransferFragment
import velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation.RescheduleVacationFragment

@Module
interface MultiProductModule {

    /**
     * The start and transfer fragments get ProductModule, which reads the product id from that
     * fragment's arguments, and RescheduleLessonBindsModule, whose FragmentScope interactor is
     * then shared within that fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [ProductModule::class, RescheduleLessonBindsModule::class])
    @FragmentScope
    fun provideRescheduleStartFragment(): RescheduleStartFragment


    @ContributesAndroidInjector(modules = [RescheduleLessonBindsModule::class, ProductModule::class])
    @FragmentScope
    fun provideRescheduleTransferFragment(): RescheduleTransferFragment

    /**
     * The vacation and bottom sheet subcomponents install no extra modules, so they see only
     * bindings from their parent components.
     */
    @ContributesAndroidInjector
    @FragmentScope
    fun provideRescheduleVacationFragment(): RescheduleVacationFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun provideRescheduleBottomSheet(): RescheduleLessonBottomSheet
}
