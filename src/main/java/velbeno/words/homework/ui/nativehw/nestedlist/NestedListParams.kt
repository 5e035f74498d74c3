/*
 * Holds the lesson id, lesson revision id and start-homework response together as one parameter
 * object.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse

class NestedListParams(
        val lessonId: String,
        val lessonRevId: String,
        val startHomeworkData: StartHomeWorkResponse
)
