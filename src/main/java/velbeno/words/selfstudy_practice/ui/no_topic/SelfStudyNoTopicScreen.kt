package velbeno.words.selfstudy_practice.ui.no_topic

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Диалог «предложить тему»; practiceId 0 — новая подборка
 */
class SelfStudyNoTopicScreen(practiceId: Long = 0L) : FragmentScreen(
    fragmentCreator = { SelfStudyNoTopicFragment.newInstance(practiceId) }
)
