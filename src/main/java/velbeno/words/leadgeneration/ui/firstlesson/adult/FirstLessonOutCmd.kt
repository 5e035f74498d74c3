package velbeno.words.leadgeneration.ui.firstlesson.adult

/**
 * What the adult step of the first-lesson flow asks its holder to do next.
 */
sealed class FirstLessonOutCmd

/** The request went through: the onboarding of the new student follows. */
object OpenOnboarding : FirstLessonOutCmd()
