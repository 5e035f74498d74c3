/*
 * Lets Moxy attach a presenter to PhoneVideoChatWidget. The single field entry names
 * moxyPresenter, asks the widget's providePresenter for an instance and writes that instance into
 * the field.
 */
package velbeno.schoollesson.ui.customview

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy resolves this class by its name, so it keeps the generated form
class `PhoneVideoChatWidget$$PresentersBinder` : PresenterBinder<PhoneVideoChatWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PhoneVideoChatWidget>> {
        return mutableListOf(MoxyPresenterBinder())
    }

    inner class MoxyPresenterBinder: PresenterField<PhoneVideoChatWidget>(
            "moxyPresenter", null, PhoneVideoChatWPresenter2::class.java
    ) {

        override fun bind(target: PhoneVideoChatWidget, presenter: MvpPresenter<*>?) {
            // The cast assumes the presenter came from this entry; any other type, or null, throws
            // here.
            target.moxyPresenter = presenter as PhoneVideoChatWPresenter2
        }

        override fun providePresenter(delegateTo: PhoneVideoChatWidget): MvpPresenter<*> =
                delegateTo.providePresenter()
    }
}
