/*
 * Bottom dialog holding a talks button widget and a back link, acting as a thin Moxy view for
 * TeacherIsBusyPresenter. Clicks are forwarded to the presenter, and the dialog reacts to its exit
 * and onTalksStartError commands. talksButtonWidgetInjector must be injected before onViewCreated
 * runs, because attachWidget uses it there.
 */
package com.velbeno.talks.ui.teachers.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.velbeno.talks.R
import com.velbeno.talks.ui.talksbutton.TalksButtonWidget
import com.velbeno.talks.ui.view.StartTalksButton
import dagger.MembersInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MvpBaseUIKitBottomDialog
import velbeno.moxymvp.ui.attachWidget

class TeacherIsBusyDialog : MvpBaseUIKitBottomDialog<TeacherIsBusyPresenter>(R.layout.dialog_talks_teacher_is_busy),
    TeacherIsBusyView {

    @Inject lateinit var talksButtonWidgetInjector: MembersInjector<TalksButtonWidget>
    @InjectPresenter override lateinit var presenter: TeacherIsBusyPresenter
    @ProvidePresenter override fun providePresenter(): TeacherIsBusyPresenter = super.providePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val talksButton = requireView().findViewById<TalksButtonWidget>(R.id.talksButton)
        val button = talksButton.findViewById<StartTalksButton>(R.id.talksWidgetButton)
        // The inner button is raised to the spacing_xxxlarge height so its label can take the two
        // centred lines set below.
        button.updateLayoutParams {
            height = button.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
        }
        button.findViewById<TextView>(R.id.uikit__button__text).apply {
            maxLines = 2
            gravity = Gravity.CENTER_HORIZONTAL
        }

        // Binds the widget to this dialog's mvpDelegate and injects its members through
        // talksButtonWidgetInjector.
        requireView().findViewById<TalksButtonWidget>(R.id.talksButton)
            .attachWidget(mvpDelegate, talksButtonWidgetInjector)

        // The loading state set here lasts until the dialog is dismissed on success or
        // onTalksStartError restores the active state.
        requireView().findViewById<TalksButtonWidget>(R.id.talksButton).setOnClickListener {
            requireView().findViewById<TalksButtonWidget>(R.id.talksButton).stateLoading()
            presenter.startTalk()
        }
        requireView().findViewById<TextView>(R.id.back).setOnClickListener {
            presenter.exit()
        }
    }

    override fun onTalksStartError() {
        // Returns the button from loading to active so the user can try starting the talk again.
        requireView().findViewById<TalksButtonWidget>(R.id.talksButton).stateActive()
    }

    override fun exit() {
        dismiss()
    }
}
