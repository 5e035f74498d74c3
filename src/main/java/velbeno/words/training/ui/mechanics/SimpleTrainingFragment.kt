/*
 * Shared base for the simple quiz fragments. Moxy injects the presenter field and builds it
 * through the @ProvidePresenter method, which delegates to BaseTrainingFragment's
 * providePresenter.
 */
package velbeno.words.training.ui.mechanics

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.training.ui.base.BaseTrainingFragment
import velbeno.words.training.ui.base.BaseTrainingMechanicsView
import velbeno.words.training.ui.base.SimpleTrainingPresenter

abstract class SimpleTrainingFragment : BaseTrainingFragment<BaseTrainingMechanicsView, SimpleTrainingPresenter>() {

    @InjectPresenter
    override lateinit var presenter: SimpleTrainingPresenter

    @ProvidePresenter
    override fun providePresenter(): SimpleTrainingPresenter {
        return super.providePresenter()
    }
}
