/*
 * Sets MyCompilationsWidget's moxyPresenter for Moxy, keyed by the name moxyPresenter. The single
 * binder asks the widget itself, through providePresenter, for a new instance, then writes the
 * instance Moxy hands back into the field.
 */
package velbeno.words.mywords.ui.difficult

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MyCompilationsWidget$$PresentersBinder` : PresenterBinder<MyCompilationsWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyCompilationsWidget>> {
        return mutableListOf(MoxyPresenterBinder())
    }

    inner class MoxyPresenterBinder :
            PresenterField<MyCompilationsWidget>("moxyPresenter", null, MyCompilationsPresenter::class.java) {

        override fun bind(target: MyCompilationsWidget, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class named to PresenterField above, so Moxy only
            // passes a MyCompilationsPresenter here.
            target.moxyPresenter = presenter as MyCompilationsPresenter
        }

        override fun providePresenter(delegateTarget: MyCompilationsWidget): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
