/*
 * Builds trial-period widget texts from string and plural resources, separately from
 * StatusFormatter. trialSubtitle and endTrialSubtitle produce the same text, and both append a
 * down arrow only when products exist.
 */
package velbeno.words.profilestudent.domain.triggers.formatter

import android.content.Context
import javax.inject.Inject
import velbeno.words.profilestudent.R

class TrialStatusFormatter @Inject constructor(
    private val context: Context
) {
    /**
     * Only zero selects the ends-today string; any other value, negative included, goes through
     * the plural resource with the count as its argument.
     */
    fun trialTitle(lostTrialDays: Int) = if (lostTrialDays != 0) {
        val days = context.resources.getQuantityString(
            R.plurals.lost_days_plural,
            lostTrialDays,
            lostTrialDays
        )
        context.getString(R.string.end_trial_period_format, days)
    } else {
        context.getString(R.string.end_trial_period_today)
    }

    fun trialSubtitle(isAnonymous: Boolean, hasProducts: Boolean): String {
        return context.getString(R.string.multiproduct_subtitle_trial_not_ended_has_unpaid_product) +
                arrowDown(hasProducts)
    }

    fun endTrialTitle(): String {
        return context.getString(R.string.multiproduct_widget_end_trial_title)
    }

    fun endTrialSubtitle(isAnonymous: Boolean, hasProducts: Boolean): String {
        return context.getString(R.string.multiproduct_subtitle_trial_not_ended_has_unpaid_product) +
                arrowDown(hasProducts)
    }

    /**
     * When hasProducts is true, returns a no-break space followed by a downward arrow, so the
     * arrow stays attached to the word before it; otherwise returns an empty string.
     */
    private fun arrowDown(hasProducts: Boolean): String {
        return if (hasProducts) {
            "\u00A0\u2193"
        } else {
            ""
        }
    }
}
