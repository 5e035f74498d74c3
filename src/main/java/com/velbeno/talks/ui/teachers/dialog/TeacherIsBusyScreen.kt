/*
 * Cicerone screen that builds a new TeacherIsBusyDialog whenever it is opened.
 */
package com.velbeno.talks.ui.teachers.dialog

import com.github.terrakok.cicerone.androidx.FragmentScreen

object TeacherIsBusyScreen : FragmentScreen({
    TeacherIsBusyDialog()
})
