/*
 * Groups the binding, provide and screen Dagger modules under one nested Module, so a component
 * can pull in all three by including a single entry.
 */
package velbeno.words.auto_schedule

import velbeno.words.auto_schedule.di.module.AutoScheduleBindingModule
import velbeno.words.auto_schedule.di.module.AutoScheduleProvideModule
import velbeno.words.auto_schedule.di.module.AutoScheduleScreenModule

interface AutoScheduleModuleApi {
    @dagger.Module(includes = [AutoScheduleBindingModule::class, AutoScheduleProvideModule::class, AutoScheduleScreenModule::class])
    interface Module
}
