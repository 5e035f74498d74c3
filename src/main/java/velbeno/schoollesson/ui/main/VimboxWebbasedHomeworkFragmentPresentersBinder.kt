/*
 * Lets Moxy fill the fragment's presenter field: getPresenterFields returns one PresenterField
 * named "presenter" of type VimboxWebBasedHomeworkPresenter, whose instance comes from the
 * fragment's own providePresenter.
 */
package velbeno.schoollesson.ui.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `VimboxWebbasedHomeworkFragment$$PresentersBinder` : moxy.PresenterBinder<VimboxWebbasedHomeworkFragment>() {
	override fun getPresenterFields(): MutableList<PresenterField<in VimboxWebbasedHomeworkFragment>> {
		return arrayListOf<PresenterField<in velbeno.schoollesson.ui.main.VimboxWebbasedHomeworkFragment>>().apply {
			add(PresenterBinder())
		}
	}

	inner class PresenterBinder : moxy.presenter.PresenterField<VimboxWebbasedHomeworkFragment>("presenter", null, velbeno.schoollesson.ui.main.VimboxWebBasedHomeworkPresenter::class.java) {
		override fun bind(fragment: VimboxWebbasedHomeworkFragment, presenter: MvpPresenter<*>) {
			// The cast throws if Moxy passes a presenter of any other type.
			fragment.presenter = presenter as velbeno.schoollesson.ui.main.VimboxWebBasedHomeworkPresenter
		}

		override fun providePresenter(fragment: VimboxWebbasedHomeworkFragment) = fragment.providePresenter() as moxy.MvpPresenter<*>
	}
}
