/*
 * Sort orders as single-choice chips, each titled by its string resource; selection and taps come
 * from ChipAdapter.
 */
package velbeno.words.mywords.ui.wordslist.list

import android.view.View
import javax.inject.Inject
import velbeno.words.mywords.domain.wordslist.MyWordsSortType

class SortTypesAdapter @Inject constructor() : ChipAdapter<MyWordsSortType>() {
    override fun title(view: View, item: MyWordsSortType): String = view.context.getString(item.titleRes)
}
