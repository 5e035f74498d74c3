/*
 * AddToEndSingle keeps only the latest call of each command for replay on view reattach.
 */
package com.velbeno.talks.ui.teachers.dialog

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface TeacherIsBusyView : MvpView {

    @AddToEndSingle
    fun exit()

    /**
     * Ошибка запуска Talks.
     */
    @AddToEndSingle
    fun onTalksStartError()
}
