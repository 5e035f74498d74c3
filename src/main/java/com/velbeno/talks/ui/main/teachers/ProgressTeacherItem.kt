/*
 * Carries no data, so one shared instance stands for every such row.
 */
package com.velbeno.talks.ui.main.teachers

object ProgressTeacherItem
