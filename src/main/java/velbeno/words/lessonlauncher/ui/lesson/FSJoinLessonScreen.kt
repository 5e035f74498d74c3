package velbeno.words.lessonlauncher.ui.lesson

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The full-screen "your lesson is starting" banner.
 */
class FSJoinLessonScreen : FragmentScreen(null, Creator<FragmentFactory, Fragment> { FSJoinLessonFragment() })
