package com.velbeno.selfstudy_video.ui.category

import androidx.core.os.bundleOf

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI

/**
 * Все видео категории; фрагмент читает её из аргумента "talks_topic_id" (DetailCategoryModule)
 */
class SelfStudyVideoCategoryScreen(category: VideoCategoryUI) : FragmentScreen(
    fragmentCreator = {
        SelfStudyVideoCategoryFragment().apply { arguments = bundleOf("talks_topic_id" to category) }
    }
)
