/*
 * Wraps a step failure, naming user id, uuid and cause message.
 */
package velbeno.words.selfstudy_practice.domain

class SelfStudyError(val userId: String, val uuid: String, cause: Throwable) : Throwable(
    "SelfStudyError studentId: $userId at step $uuid :: ${cause.message}",
    cause
)
