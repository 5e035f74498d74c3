/*
 * Supplies the landing code from the fragment's arguments. Absent arguments or a missing key both
 * give an empty string.
 */
package velbeno.words.leadgeneration.ui.landing

import dagger.Module
import dagger.Provides

@Module
class LandingModule {
    @Provides
    @LandingCode
    fun providePromoCode(fragment: LandingFragment): String {
        return fragment.arguments?.getString(LandingFragment.LANDING_CODE, "").orEmpty()
    }
}
