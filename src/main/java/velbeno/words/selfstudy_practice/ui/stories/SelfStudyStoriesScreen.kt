package velbeno.words.selfstudy_practice.ui.stories

import androidx.core.os.bundleOf

import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy_practice.data.models.ui.Practice

/**
 * Уроки подборки; фрагмент читает подборку из аргумента KEY_PRACTICE
 */
class SelfStudyStoriesScreen(practice: Practice) : FragmentScreen(
    fragmentCreator = {
        SelfStudyStoriesFragment().apply { arguments = bundleOf(KEY_PRACTICE to practice) }
    }
)
