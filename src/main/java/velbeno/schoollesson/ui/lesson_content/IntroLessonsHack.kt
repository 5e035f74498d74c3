/*
 * Holds a fixed set of lesson ids that must be shown as web-based lessons, checked by id alone.
 */
package velbeno.schoollesson.ui.lesson_content

object IntroLessonsHack {
    val ilLessonIds = mapOf<String, String>(
        "8919" to "Starter | Native mobile lesson",
        "16936" to "Starter | Hotels or hostels?",
        "20266" to "Starter | Excursion to Lexora BETA",
        "29130" to "Starter | Excursion to Lexora. Courses",
        "13149" to "Beginner | Добро пожаловать в Lexora",
        "14853" to "Beginner | Welcome to Lexora",
        "32102" to "Elementary | Excursion to Lexora",
        "30990" to "Elementary | Welcome to Lexora Premium",
        "30991" to "Elementary |  Добро пожаловать в Lexora Premium"
    )

    /**
     * Only an exact key matches, so "8919" gives true while " 8919" or "08919" give false; the
     * labels in the map are never read here.
     */
    fun shouldForceWebBasedLesson(lessonId: String): Boolean {
        return ilLessonIds.containsKey(lessonId)
    }
}
