/*
 * Tells Moxy that TabletVideoChatWidget has one presenter field, moxyPresenter, of type
 * TabletVideoChatWPresenter2. Moxy creates the presenter through the widget's own
 * providePresenter, then assigns it back through bind.
 */
package velbeno.schoollesson.ui.customview

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TabletVideoChatWidget$$PresentersBinder`: PresenterBinder<TabletVideoChatWidget>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TabletVideoChatWidget>> {

        val presenterFields: MutableList<PresenterField<in TabletVideoChatWidget>> = ArrayList(1)

        presenterFields.add(MoxyPresenterBinder())

        return presenterFields
    }
    inner class MoxyPresenterBinder: PresenterField<TabletVideoChatWidget>(
            "moxyPresenter", null, TabletVideoChatWPresenter2::class.java ) {

        override fun bind(widget: TabletVideoChatWidget, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of another class.
            widget.moxyPresenter = presenter as TabletVideoChatWPresenter2
        }

        override fun providePresenter(widget: TabletVideoChatWidget): MvpPresenter<*> {
            return widget.providePresenter()
        }
    }
}
