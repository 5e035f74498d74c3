/*
 * Tells Moxy how to fill the widget's moxyPresenter field: one field binder gets the presenter
 * through the widget's providePresenter, then casts it and assigns it to that field.
 */
package velbeno.words.profilestudent.ui.multiproduct.payment

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy resolves this class by its name
open class `PaymentFooterWidget$$PresentersBinder` : PresenterBinder<PaymentFooterWidget>() {

    /**
     * Capacity 1 matches the single presenter field.
     */
    override fun getPresenterFields() = ArrayList<PresenterField<in PaymentFooterWidget>>(1)
        .apply { add(MoxyPresenterBinder()) }

    open inner class MoxyPresenterBinder : PresenterField<PaymentFooterWidget>(
        "moxyPresenter",
        null,
        PaymentFooterPresenter::class.java
    ) {
        override fun bind(widget: PaymentFooterWidget, presenter: MvpPresenter<*>) {
            widget.moxyPresenter = presenter as PaymentFooterPresenter
        }

        override fun providePresenter(delegateProvider: PaymentFooterWidget) = delegateProvider.providePresenter()
    }
}
