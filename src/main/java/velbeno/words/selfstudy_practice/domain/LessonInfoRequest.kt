package velbeno.words.selfstudy_practice.domain

import com.velbeno.vimbox_hw.domain.interactor.EssentialHomeworkData

/**
 *  Класс запроса в сервис получения информации по выполнению упражнений(самостоятельная отработка)
 */
data class LessonInfoRequest(
    val steps: List<EssentialHomeworkData.StepInfo> = arrayListOf(),
    val meta: TMeta = TMeta()
)
