package com.velbeno.selfstudy_video.ui.lesson

import androidx.core.os.bundleOf

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam

/**
 * Старт видеоурока; фрагмент читает параметры из аргумента "video_param" (StartLessonModule)
 */
class SelfStudyStartLessonScreen(param: SelfStudyVideoParam) : FragmentScreen(
    fragmentCreator = {
        StartLessonFragment().apply { arguments = bundleOf("video_param" to param) }
    }
)
