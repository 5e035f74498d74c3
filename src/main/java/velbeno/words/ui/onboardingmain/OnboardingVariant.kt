/*
 * Lists the start variants, each with string resources for its row's title and description.
 * Declaration order sets the row order on screen.
 */
package velbeno.words.ui.onboardingmain

import androidx.annotation.StringRes
import velbeno.words.R

/** The ways a new user can start. */
enum class OnboardingVariant(@StringRes val titleId: Int, @StringRes val descriptionId: Int) {
    CHOOSE_COURSE(R.string.onboarding_variant_course_title, R.string.onboarding_variant_course_description),
    FREE_USE(R.string.onboarding_variant_free_use_title, R.string.onboarding_variant_free_use_description),
    SIGN_IN(R.string.onboarding_variant_sign_in_title, R.string.onboarding_variant_sign_in_description)
}
