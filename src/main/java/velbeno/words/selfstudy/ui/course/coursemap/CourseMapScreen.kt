package velbeno.words.selfstudy.ui.course.coursemap

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Cicerone screen whose creator builds a new CourseMapFragment each time it is invoked.
 */
object CourseMapScreen : FragmentScreen(fragmentCreator = Creator {
    CourseMapFragment()
})
