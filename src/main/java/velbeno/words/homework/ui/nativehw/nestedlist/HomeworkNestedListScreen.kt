/*
 * Navigation target for the nested step list. The Creator builds a HomeworkNestedListFragment
 * whose arguments carry the start data and both lesson ids. It uses the same string keys that
 * HomeworkNestedModule reads back, so the keys must match in both places.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse

class HomeworkNestedListScreen(
    private val data: StartHomeWorkResponse,
    private val lessonId: String,
    private val lessonRevId: String
) : FragmentScreen(null, Creator {
    HomeworkNestedListFragment().apply {
        arguments = Bundle().apply {
            putParcelable("HomeWorkNestedListFragment.KEY_DATA", data)
            putString("HomeWorkNestedListFragment.LESSON_ID", lessonId)
            putString("HomeWorkNestedListFragment.LESSON_REV_ID", lessonRevId)
        }
    }
})
