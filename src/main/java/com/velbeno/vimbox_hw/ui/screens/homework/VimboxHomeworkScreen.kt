/*
 * Cicerone navigation target that creates a HomeworkFragment each time the router needs it,
 * handing over the two lesson ids, the start-homework response and the optional step UUID
 * unchanged.
 */
package com.velbeno.vimbox_hw.ui.screens.homework

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse

internal class VimboxHomeworkScreen(
    private val lessonId: String,
    private val lessonRevId: String,
    private val startHomeworkData: StartHomeWorkResponse,
    private val stepUuid: String?
) : FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> {
    HomeworkFragment.newInstance(lessonId, lessonRevId, startHomeworkData, stepUuid)
})
