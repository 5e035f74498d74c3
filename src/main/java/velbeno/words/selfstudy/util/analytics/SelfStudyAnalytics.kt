/*
 * Declares the analytics events for self-study. Lesson, training and energy-end events carry a
 * lesson, session, level, training and stage number. Answer events carry only a session and an
 * exercise, and the screen and tutorial events carry no arguments.
 */
package velbeno.words.selfstudy.util.analytics

interface SelfStudyAnalytics {

    /**
     * The start and finish calls of lessons and trainings take the same five arguments in the same
     * order.
     */
    fun trackSelfStudyLessonStart(lessonId: Int, sessionId: Int, levelNumber: Int, trainingNumber: Int,
                                  stageNumber: Int)

    fun trackSelfStudyLessonFinish(lessonId: Int, sessionId: Int, levelNumber: Int, trainingNumber: Int,
                                   stageNumber: Int)

    fun trackSelfStudyTrainingStart(lessonId: Int, sessionId: Int, levelNumber: Int, trainingNumber: Int,
                                    stageNumber: Int)

    fun trackSelfStudyTrainingFinish(lessonId: Int, sessionId: Int, levelNumber: Int, trainingNumber: Int,
                                     stageNumber: Int)

    fun trackSelfStudyEnergyEnd(lessonId: Int, sessionId: Int, levelNumber: Int, trainingNumber: Int,
                                stageNumber: Int)

    /**
     * The wrong and correct variants share one signature, so the result is told apart only by the
     * method called.
     */
    fun trackSelfStudyAnswerWrong(sessionId: Int, exerciseId: Int)

    fun trackSelfStudyAnswerCorrect(sessionId: Int, exerciseId: Int)

    fun trackSelfStudyOpenGoal()

    fun trackSelfStudyOpenEnergy()

    fun slaClickedEnterRoom()

    fun trackSelfStudyTutorialBegin()

    fun trackSelfStudyTutorialEnd()

    /**
     * Takes a goal and a streak count, both as plain integers.
     */
    fun trackSelfStudyGoalAchived(goal: Int, streak: Int)
}
