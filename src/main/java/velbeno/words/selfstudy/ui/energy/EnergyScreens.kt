package velbeno.words.selfstudy.ui.energy

import androidx.core.os.bundleOf

import com.github.terrakok.cicerone.androidx.FragmentScreen

internal const val ARG_FROM_TRAINING = "from_training"
internal const val ARG_BOOK_INTRO_LESSON = "book_intro_lesson"

/**
 * Энергия закончилась или копится: сколько её и когда придёт следующая; из карты курса
 */
class EnergyCounterScreen(isBookIntroLessonAvailable: Boolean) : FragmentScreen(
    fragmentCreator = { EnergyCounterFragment.newInstance(isBookIntroLessonAvailable, fromTraining = false) }
)

/**
 * То же, из тренировки
 */
class EnergyCounterTrainingScreen(isBookIntroLessonAvailable: Boolean) : FragmentScreen(
    fragmentCreator = { EnergyCounterFragment.newInstance(isBookIntroLessonAvailable, fromTraining = true) }
)

/**
 * Бесконечная энергия; из карты курса
 */
object EnergyInfiniteScreen : FragmentScreen(
    fragmentCreator = { EnergyInfiniteFragment.newInstance(fromTraining = false) }
)

/**
 * Бесконечная энергия; из тренировки
 */
object EnergyInfiniteTrainingScreen : FragmentScreen(
    fragmentCreator = { EnergyInfiniteFragment.newInstance(fromTraining = true) }
)

internal fun energyArguments(fromTraining: Boolean, isBookIntroLessonAvailable: Boolean = false) =
    bundleOf(ARG_FROM_TRAINING to fromTraining, ARG_BOOK_INTRO_LESSON to isBookIntroLessonAvailable)
