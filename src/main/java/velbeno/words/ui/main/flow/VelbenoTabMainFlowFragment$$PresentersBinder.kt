/*
 * Lets Moxy fill the fragment's presenter field through one field entry tagged "presenter". Moxy
 * calls providePresenter when it has no presenter stored for that tag, and bind then writes the
 * result into the fragment.
 */
package velbeno.words.ui.main.flow

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this binder by its class name
class `VelbenoTabMainFlowFragment$$PresentersBinder` : moxy.PresenterBinder<VelbenoTabMainFlowFragment>() {
    inner class PresenterBinder : PresenterField<VelbenoTabMainFlowFragment>(
        "presenter",
        null,
        TabMainFlowPresenter::class.java
    ) {
        override fun bind(target: VelbenoTabMainFlowFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below returns a TabMainFlowPresenter. A
            // presenter of any other class would throw ClassCastException here.
            target.presenter = presenter as TabMainFlowPresenter
        }

        override fun providePresenter(target: VelbenoTabMainFlowFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in VelbenoTabMainFlowFragment>> {
        val presenterFieldList = ArrayList<PresenterField<in VelbenoTabMainFlowFragment>>(1)
        presenterFieldList.add(PresenterBinder())
        return presenterFieldList
    }
}
