/*
 * Tells Dagger which implementation to inject for each referral interface. The contacts helper and
 * the analytics each get one binding, while ReferralTypeDelegate has two bindings told apart by
 * @Named.
 */
package velbeno.words.referral_share.di

import dagger.Binds
import dagger.Module
import javax.inject.Named
import velbeno.words.referral_share.domain.contacts.ContactsHelper
import velbeno.words.referral_share.domain.contacts.ContactsHelperImpl
import velbeno.words.referral_share.domain.share.CodeReferralTypeDelegate
import velbeno.words.referral_share.domain.share.LinkReferralTypeDelegate
import velbeno.words.referral_share.domain.share.ReferralTypeDelegate
import velbeno.words.referral_share.utils.ReferralShareAnalytics
import velbeno.words.referral_share.utils.ReferralShareAnalyticsImpl

@Module
interface ReferralBindsModule {

    @Binds
    fun bindContactsHelper(impl: ContactsHelperImpl): ContactsHelper

    @Binds
    fun bindAnalytics(impl: ReferralShareAnalyticsImpl): ReferralShareAnalytics

    @Binds
    @Named(LinkReferralTypeDelegate.REFERRAL_LINK_DELEGATE)
    fun bindLinkDelegate(impl: LinkReferralTypeDelegate): ReferralTypeDelegate

    @Binds
    @Named(CodeReferralTypeDelegate.REFERRAL_CODE_DELEGATE)
    fun bindCodeDelegate(impl: CodeReferralTypeDelegate): ReferralTypeDelegate
}
