/*
 * Tells Moxy which presenter the fragment has. It lists one field, "presenter", of type
 * InstallmentInfoPresenter. Moxy gets the instance through the fragment's own providePresenter,
 * then binds it by assigning it back to the fragment's presenter property.
 */
package velbeno.words.schoolpayment.ui.installment.info

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InstallmentInfoFragment$$PresentersBinder` :
        moxy.PresenterBinder<velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment>() {

    public override fun getPresenterFields(): MutableList<PresenterField<in velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment>> {
        // The initial capacity of 1 matches the single field that is added.
        val presenters = ArrayList<PresenterField<in velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment>>(1)

        presenters.add(PresenterBinder())

        return presenters
    }

    inner class PresenterBinder :
            PresenterField<velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment>("presenter", null, InstallmentInfoPresenter::class.java) {
        override fun bind(target: velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment, presenter: MvpPresenter<*>) {
            // The cast relies on this field only ever receiving an instance built by
            // providePresenter below.
            target.presenter = presenter as velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoPresenter
        }

        override fun providePresenter(target: velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment): MvpPresenter<*> {
            // Creation is delegated so the fragment's @ProvidePresenter method alone decides how
            // the presenter is built.
            return target.providePresenter()
        }
    }
}
