/*
 * Wraps a failure with a user id and step uuid, which go into its message.
 */
package com.velbeno.selfstudy_video.domain

class SelfStudyVideoError(
  val userId: String,
  val uuid: String,
  cause: Throwable
) : Throwable("SelfStudyVideoError studentId: $userId at step $uuid :: ${cause.message}", cause)
