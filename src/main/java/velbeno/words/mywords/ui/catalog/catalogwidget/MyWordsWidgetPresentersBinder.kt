/*
 * Declares the single presenter field of MyWordsWidget, moxyPresenter. The field is created
 * through the widget's own providePresenter and assigned back by bind.
 */
package velbeno.words.mywords.ui.catalog.catalogwidget

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MyWordsWidget$$PresentersBinder` : PresenterBinder<MyWordsWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyWordsWidget>> {
        return mutableListOf(MoxyPresenterBinder())
    }

    inner class MoxyPresenterBinder:
            PresenterField<MyWordsWidget>("moxyPresenter", null, MyWordsWidgetPresenter::class.java)
    {

        override fun bind(target: MyWordsWidget, presenter: MvpPresenter<*>) {
            // The field is declared with MyWordsWidgetPresenter's class, and this cast relies on
            // the presenter matching it.
            target.moxyPresenter = presenter as MyWordsWidgetPresenter
        }

        override fun providePresenter(delegateTarget: MyWordsWidget): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
