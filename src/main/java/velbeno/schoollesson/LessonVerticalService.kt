package velbeno.schoollesson

import com.velbeno.vimbox_hw.ui.screens.homeworkstep.LoaderHolder
import javax.inject.Inject
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.domain.vimbox.LessonCommand
import velbeno.schoollesson.ui.content_main.ILessonTabs

/**
 * Hands the teacher's commands from the lesson's web content to the content tabs that are on
 * screen, and their loader to whoever shows it.
 */
@LessonScope
class LessonVerticalService @Inject constructor() {

    private var lessonTabs: ILessonTabs? = null
    private var loaderHolder: LoaderHolder? = null

    /**
     * The word set of the lesson on screen, while its plan is loaded.
     */
    private var wordsetId: Int? = null

    fun setLessonTabs(tabs: ILessonTabs?) {
        lessonTabs = tabs
    }

    fun setLoaderHolder(holder: LoaderHolder?) {
        loaderHolder = holder
    }

    fun setWordsetId(id: Int?) {
        wordsetId = id
    }

    fun onLessonCommand(command: LessonCommand) {
        lessonTabs?.onLessonStateUpdated(command)
    }
}
