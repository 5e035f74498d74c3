package velbeno.schoollesson.data

/**
 * Records lesson starts and ends so that a lesson left unfinished earlier can be detected.
 */
interface LessonErrorDetector {

    /**
     * Call this method when we start a lesson.
     */
    fun onStartLesson()

    /**
     * Call this method when we end watching lesson.
     */
    fun onEndLesson()

    /**
     * Returns true if a lesson started within the last week was not finished via [onEndLesson]
     * and no lesson is in progress now.
     */
    fun didEndCorrectly(): Boolean

}
