/*
 * Lesson variant of the sealed payload; toLessonPayload builds it from a plan's step UUID and the
 * room hash.
 */
package velbeno.words.homework.data.model.network

class HomeworkLessonPayload(currentStepUUID: String, roomHash: String) : HomeworkPayload(currentStepUUID, roomHash)
