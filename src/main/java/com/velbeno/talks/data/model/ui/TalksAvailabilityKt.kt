/*
 * Declares start and end hour constants; JvmName fixes the Java class name to TalksAvailabilityKt.
 */
@file:JvmName("TalksAvailabilityKt")

package com.velbeno.talks.data.model.ui

const val DEFAULT_START_TIME = 7

const val DEFAULT_END_TIME = 0
