package velbeno.words.selfstudy_practice.ui.render

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse

import velbeno.words.selfstudy_practice.domain.SelfStudyRenderParam

/**
 * Прохождение урока истории с шага stepUuid (или с начала)
 */
class SelfStudyRenderScreen(
    param: SelfStudyRenderParam,
    startHomeworkData: StartHomeWorkResponse,
    stepUuid: String?
) : FragmentScreen(
    fragmentCreator = { SelfStudyRenderFragment.newInstance(param, startHomeworkData, stepUuid) }
)
