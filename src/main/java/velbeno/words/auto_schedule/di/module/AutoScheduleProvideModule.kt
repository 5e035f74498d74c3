/*
 * Empty Dagger module that declares no bindings or provider methods.
 */
package velbeno.words.auto_schedule.di.module

import dagger.Module

@Module
interface AutoScheduleProvideModule {



}
