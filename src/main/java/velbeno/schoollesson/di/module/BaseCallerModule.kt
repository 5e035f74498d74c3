/*
 * Groups LessonServicesModule and ApiModule so a component can install both at once.
 */
package velbeno.schoollesson.di.module

import dagger.Module

@Module(includes = [
    LessonServicesModule::class,
    ApiModule::class
])
interface BaseCallerModule
