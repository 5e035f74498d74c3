/*
 * Dagger module that supplies two UserRequirementStorage bindings from PunchSocialMFR, told apart
 * by @Named. "GOAL" comes from getIRequirementUpdate(true) and "INTEREST" from
 * getIRequirementUpdate(false), so an injection point must use the matching name to get the
 * intended storage.
 */
package velbeno.words.punchsocial.ui.meprofile

import dagger.Module
import dagger.Provides

import javax.inject.Named

import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage
import velbeno.words.punchsocial.PunchSocialMFR

@Module
object PunchMeProfileParamWidgetModule {
    @Provides
    @Named("GOAL")
    @JvmName("provideIRequirementUpdate\$punchsocial_release")
    internal fun provideIRequirementUpdate(punchSocialMFR: PunchSocialMFR): UserRequirementStorage =
        punchSocialMFR.getIRequirementUpdate(true)

    @Provides
    @Named("INTEREST")
    @JvmName("provideIRequirementUpdateInterest\$punchsocial_release")
    internal fun provideIRequirementUpdateInterest(punchSocialMFR: PunchSocialMFR): UserRequirementStorage =
        punchSocialMFR.getIRequirementUpdate(false)
}
