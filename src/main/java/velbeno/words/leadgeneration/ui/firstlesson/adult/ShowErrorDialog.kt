/*
 * FirstLessonOutCmd variant that holds one phone string and is compared by value, as a data class.
 */
package velbeno.words.leadgeneration.ui.firstlesson.adult

data class ShowErrorDialog(val phone: String) : FirstLessonOutCmd()
