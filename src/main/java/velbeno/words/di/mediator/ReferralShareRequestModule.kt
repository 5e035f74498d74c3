/*
 * Binds the referral share feature request to its mediator implementation, with one instance
 * shared by the Singleton scope.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.domain.mediator.ReferralShareFeatureRequestImpl
import velbeno.words.referral_share.ReferralShareFeatureRequest

@Module
interface ReferralShareRequestModule {

    @Singleton
    @Binds
    fun providerReferralShareFeatureRequest(instant: ReferralShareFeatureRequestImpl): ReferralShareFeatureRequest
}
