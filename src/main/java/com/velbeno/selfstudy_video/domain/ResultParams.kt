/*
 * Holds a Double score together with the SelfStudyVideoParam it relates to.
 */
package com.velbeno.selfstudy_video.domain

data class ResultParams(
  val score: Double,
  val param: SelfStudyVideoParam
)
