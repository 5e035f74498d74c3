/*
 * Lets Moxy create and inject the fragment's single presenter field. The one PresenterField, named
 * "presenter", builds its presenter through the fragment's own providePresenter, so outParam gets
 * wired. bind then writes the result into the lateinit field.
 */
package velbeno.words.selfstudy.ui.course.sentence.print

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Binds the injected presenter field of the fragment for Moxy
class `SentencePrintTranslateFragment$$PresentersBinder` : moxy.PresenterBinder<SentencePrintTranslateFragment>() {

	override fun getPresenterFields(): List<PresenterField<in SentencePrintTranslateFragment>> {
		val result = ArrayList<PresenterField<in SentencePrintTranslateFragment>>(1)
		result.add(PresenterBinder())
		return result
	}

	inner class PresenterBinder : PresenterField<SentencePrintTranslateFragment>(
			"presenter", null, SentencePrintTranslatePresenter::class.java) {

		override fun bind(target: SentencePrintTranslateFragment, presenter: MvpPresenter<*>) {
			// The cast holds because the presenter is created by the fragment's providePresenter.
			target.presenter = presenter as SentencePrintTranslatePresenter
		}

		override fun providePresenter(target: SentencePrintTranslateFragment): MvpPresenter<*> {
			return target.providePresenter()
		}
	}
}
