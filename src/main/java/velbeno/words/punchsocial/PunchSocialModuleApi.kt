/*
 * Groups the feature's Dagger wiring. One module pulls in the binder, screen and provide modules,
 * and one interface merges the general, messenger and analytics dependencies the feature needs
 * from outside.
 */
package velbeno.words.punchsocial

import dagger.Module

import velbeno.words.core.di.AllInOneDependencies
import velbeno.words.core.di.AnalyticsDependencies
import velbeno.words.messenger.MessengerModuleApi
import velbeno.words.punchsocial.di.PunchSocialModuleBinder
import velbeno.words.punchsocial.di.PunchSocialProvideModule
import velbeno.words.punchsocial.di.PunchSocialScreenModule

interface PunchSocialModuleApi {

    @Module(includes = [
        PunchSocialModuleBinder::class,
        PunchSocialScreenModule::class,
        PunchSocialProvideModule::class
    ])
    interface PModule

    interface Dependencies: AllInOneDependencies, MessengerModuleApi.Dependencies, AnalyticsDependencies { }
}
