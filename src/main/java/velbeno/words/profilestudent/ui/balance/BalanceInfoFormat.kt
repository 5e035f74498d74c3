/*
 * Formats a lesson balance for display. The color, count and title each take one branch for a
 * positive balance and another for zero or negative.
 */
package velbeno.words.profilestudent.ui.balance

import android.content.Context
import androidx.core.content.ContextCompat
import velbeno.words.profilestudent.R

object BalanceInfoFormat {

    fun getBalanceColor(context: Context, balanceLessons: Int): Int {
        return if (balanceLessons > 0) {
            ContextCompat.getColor(context, R.color.velbeno_text_black)
        } else {
            ContextCompat.getColor(context, R.color.velbeno_dark_coral)
        }
    }

    fun getBalanceCount(context: Context, balanceLessons: Int): CharSequence {
        // A balance of 3 gives "3" plus the plural form, while 0 or -1 skips the lookup and gets
        // the empty-balance string.
        val plural = if (balanceLessons > 0) {
            context.resources.getQuantityString(R.plurals.lessons_plural, balanceLessons)
        } else {
            null
        }

        return if (plural != null) {
            String.format("%s %s", balanceLessons.toString(), plural)
        } else {
            context.getString(R.string.profile_balance_empty)
        }
    }

    fun getBalanceTitle(context: Context, balanceLessons: Int, value: CharSequence? = null): CharSequence {
        return if (balanceLessons > 0) {
            val title = context.getString(R.string.app_tutorial_profile_balance_title)
            if (value != null) {
                title + ": " + value
            } else {
                title
            }
        } else {
            // Without a positive balance the title is dropped, leaving the value alone, or an
            // empty string if none was passed.
            value ?: ""
        }
    }
}
