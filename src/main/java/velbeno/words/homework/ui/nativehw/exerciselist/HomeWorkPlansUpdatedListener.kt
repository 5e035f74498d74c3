/*
 * Callback that receives the current list of homework plans; the nested screen module binds it to
 * the exercise list presenter.
 */
package velbeno.words.homework.ui.nativehw.exerciselist

import com.velbeno.vimbox_hw.data.model.Plan

interface HomeWorkPlansUpdatedListener {
    fun onPlansUpdated(plans: ArrayList<Plan>)
}
