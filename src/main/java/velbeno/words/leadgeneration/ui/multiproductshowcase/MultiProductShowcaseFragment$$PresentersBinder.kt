/*
 * Tells Moxy how to create and assign the fragment's single presenter. getPresenterFields returns
 * one PresenterField for the field named presenter. Its providePresenter delegates to the
 * fragment's own factory method, and its bind stores the result back on the fragment.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this binder by its class name
class `MultiProductShowcaseFragment$$PresentersBinder` : moxy.PresenterBinder<MultiProductShowcaseFragment>() {

    inner class PresenterBinder : PresenterField<MultiProductShowcaseFragment>(
        "presenter",
        null,
        MultiProductShowcasePresenter::class.java
    ) {
        override fun bind(target: MultiProductShowcaseFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if Moxy hands over another presenter
            // type.
            target.presenter = presenter as MultiProductShowcasePresenter
        }

        override fun providePresenter(target: MultiProductShowcaseFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in MultiProductShowcaseFragment>> {
        val presenterFieldList = ArrayList<PresenterField<in MultiProductShowcaseFragment>>(1)
        presenterFieldList.add(PresenterBinder())
        return presenterFieldList
    }
}
