/*
 * Navigation screen that creates the lesson start fragment on demand and puts the story into its
 * arguments under KEY_STORY.
 */
package velbeno.words.selfstudy_practice.ui.lessons

import androidx.core.os.bundleOf

import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.selfstudy_practice.data.models.ui.Story

/**
 * Старт урока истории; фрагмент читает историю из аргумента KEY_STORY
 */
class SelfStudyStartLessonScreen(story: Story) : FragmentScreen(
    fragmentCreator = {
        SelfStudyStartLessonFragment().apply {
            arguments = bundleOf(SelfStudyStartLessonFragment.KEY_STORY to story)
        }
    }
)
