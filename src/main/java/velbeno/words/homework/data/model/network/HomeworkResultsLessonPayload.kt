/*
 * Results variant of the sealed payload, built by toLessonResultsPayload from the last plan's
 * step.
 */
package velbeno.words.homework.data.model.network

class HomeworkResultsLessonPayload(currentStepUUID: String, roomHash: String) : HomeworkPayload(currentStepUUID, roomHash)
