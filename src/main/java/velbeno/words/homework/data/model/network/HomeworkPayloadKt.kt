/*
 * Extension functions that turn a start-homework response into a payload carrying the response's
 * room hash. One uses the given plan's step for the lesson payload, and the other uses the last
 * plan's step for the results payload.
 */
@file:JvmName("HomeworkPayloadKt")

package velbeno.words.homework.data.model.network

import com.velbeno.vimbox_hw.data.model.Plan
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse

fun StartHomeWorkResponse.toLessonPayload(plan: Plan): HomeworkPayload {
    return HomeworkLessonPayload(plan.stepUUID, roomHash)
}

fun StartHomeWorkResponse.toLessonResultsPayload(lastPlan: Plan): HomeworkPayload {
    return HomeworkResultsLessonPayload(lastPlan.stepUUID, roomHash)
}
