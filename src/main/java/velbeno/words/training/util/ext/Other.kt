/*
 * Builds a display title for a wordset. A missing wordset, or a search wordset with no title,
 * falls back to a fixed string resource.
 */
package velbeno.words.training.util.ext

import android.content.Context

import velbeno.words.training.R
import velbeno.words.words_data.data.model.WordsetInfo

fun WordsetInfo?.formatWordsetFullTitle(context: Context): String =
        if (this != null && (!isSearchWordset || !title.isNullOrEmpty())) {
            title.orEmpty()
        } else {
            context.getString(R.string.words_from_deep_search)
        }
