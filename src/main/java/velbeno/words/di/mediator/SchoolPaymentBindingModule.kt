/*
 * Binds the school payment feature request under FeatureScope, so one instance is cached in
 * whichever component declares that scope.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import velbeno.words.core.di.FeatureScope
import velbeno.words.domain.mediator.SchoolPaymentFeatureRequestImpl
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest

@Module
interface SchoolPaymentBindingModule {

    @FeatureScope
    @Binds
    fun provideSchoolPaymentFeatureRequest(
            impl: SchoolPaymentFeatureRequestImpl): SchoolPaymentFeatureRequest
}
