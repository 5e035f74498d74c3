package com.velbeno.lesson_2.ui.phone

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.lesson_2.R
import com.velbeno.lesson_2.ui.tablet.TabletLessonMainFragment

import velbeno.words.core.data.model.VimboxPlatform

/**
 * Создание фрагмента урока по запросу навигатора:
 * на планшете TabletLessonMainFragment, иначе LessonMainFragment.
 */
class LessonScreen(
    private val context: Context,
    private val vimboxRoomHash: String,
    private val url: String,
    private val platform: VimboxPlatform
) :
    FragmentScreen(creator = Creator<FragmentFactory, Fragment> { _ ->
        if (context.resources.getBoolean(R.bool.isTablet)) TabletLessonMainFragment.newInstance(
            vimboxRoomHash,
            url,
            platform
        ) else LessonMainFragment.newInstance(
            vimboxRoomHash,
            url,
            platform
        )
    })
