/*
 * Carries no data; one shared instance marks each such row.
 */
package com.velbeno.talks.ui.main.teachers

internal object TeacherEmptyItem
