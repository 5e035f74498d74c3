/*
 * Energy counter screen. newInstance stores the training and book-lesson flags as arguments, and
 * onViewCreated wires the close and book-lesson buttons to the presenter. The presenter pushes the
 * charge and the time until the next charge through showEnergy.
 */
package velbeno.words.selfstudy.ui.energy

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.threeten.bp.Duration

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.selfstudy.R

/**
 * Сколько энергии осталось и через сколько придёт следующая; можно записаться на урок с учителем
 */
class EnergyCounterFragment : MoxyBaseFragment<EnergyCounterPresenter>(), EnergyCounterView {

    companion object {
        /**
         * Built by energyArguments, so the flags are read back under ARG_FROM_TRAINING and
         * ARG_BOOK_INTRO_LESSON.
         */
        fun newInstance(isBookIntroLessonAvailable: Boolean, fromTraining: Boolean) = EnergyCounterFragment().apply {
            arguments = energyArguments(fromTraining, isBookIntroLessonAvailable)
        }
    }

    @InjectPresenter
    override lateinit var presenter: EnergyCounterPresenter

    @ProvidePresenter
    override fun providePresenter(): EnergyCounterPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.fragment_energy_counter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.energy_close).setOnClickListener { presenter.onCloseClicked() }
        view.findViewById<View>(R.id.energy_book_lesson).apply {
            // Without arguments or without the flag the button stays hidden.
            isVisible = arguments?.getBoolean(ARG_BOOK_INTRO_LESSON) ?: false
            setOnClickListener { presenter.onBookLessonClicked() }
        }
    }

    override fun showEnergy(charge: Int, untilNextCharge: Duration?) {
        // Nothing is drawn when the fragment has no view, such as before onViewCreated or after
        // the view is destroyed.
        val view = view ?: return
        view.findViewById<TextView>(R.id.energy_charge).text =
            getString(R.string.self_study__energy_charge, charge)
        view.findViewById<TextView>(R.id.energy_next_charge).apply {
            // A null duration, meaning full energy, hides the countdown line.
            isVisible = untilNextCharge != null
            untilNextCharge?.let {
                // Shows hours and leftover minutes: 2 h 35 min gives toHours() = 2 and toMinutes()
                // % 60 = 155 % 60 = 35.
                text = getString(R.string.self_study__energy_next_charge, it.toHours(), it.toMinutes() % 60)
            }
        }
    }
}
