/*
 * Groups the feature's Dagger wiring: one module that pulls in the binds, screen and provide
 * modules, and an empty dependencies contract.
 */
package velbeno.words.referral_share

import velbeno.words.referral_share.di.ReferralBindsModule
import velbeno.words.referral_share.di.ReferralProvideModule
import velbeno.words.referral_share.di.ScreenModule

interface ReferralShareModuleApi {
    @dagger.Module(includes = [
        ReferralBindsModule::class,
        ScreenModule::class,
        ReferralProvideModule::class
    ])
    interface Module

    /**
     * Declares no members, so nothing is passed in through it.
     */
    interface Dependencies
}
