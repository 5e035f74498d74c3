/*
 * Cicerone screen whose factory builds a new RateLessonFragment.
 */
package velbeno.schoollesson.ui.rate

import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.schoollesson.ui.rate.root.RateLessonFragment

class LessonRateScreen : FragmentScreen({
    RateLessonFragment()
})
