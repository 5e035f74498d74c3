/*
 * A single shared Throwable marking that the teacher is busy; its stack trace is captured once.
 */
package com.velbeno.talks.domain

object TeacherIsBusyException : Throwable()
