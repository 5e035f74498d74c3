/*
 * Pairs an optional homework entity with its start response; the response defaults to a
 * default-constructed StartHomeWorkResponse.
 */
package velbeno.words.homework.ui.unwidget

import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import velbeno.words.core.data.model.homework.HomeworkEntity

data class HomeworkBlockInfo(
        val homeworkEntity: HomeworkEntity? = null,
        val response: StartHomeWorkResponse = StartHomeWorkResponse()
)
