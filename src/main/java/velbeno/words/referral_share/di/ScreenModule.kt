/*
 * Lets Dagger's Android injection make a subcomponent for each of the two referral share
 * fragments, both in fragment scope, so their injected members are filled.
 */
package velbeno.words.referral_share.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.referral_share.ui.fullcontactslist.FullContactsShareFragment
import velbeno.words.referral_share.ui.referralshare.ReferralShareFragment

@Module
interface ScreenModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun profileReferralShareFragment(): ReferralShareFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun profileFullContactsShareFragment(): FullContactsShareFragment
}
