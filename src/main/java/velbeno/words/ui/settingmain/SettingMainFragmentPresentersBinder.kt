/*
 * Tells Moxy that the fragment has one presenter field, named "presenter", of type
 * SettingMainPresenter. The fragment's own providePresenter creates the presenter, and bind stores
 * it back in the fragment.
 */
package velbeno.words.ui.settingmain

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SettingMainFragment$$PresentersBinder` : moxy.PresenterBinder<SettingMainFragment>() {
    
    inner class PresenterBinder : PresenterField<SettingMainFragment>(
        "presenter",
        null,
        SettingMainPresenter::class.java
    ) {
    
        override fun bind(target: SettingMainFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            target.presenter = presenter as SettingMainPresenter
        }
    
        override fun providePresenter(delegateTarget: SettingMainFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
    
    override fun getPresenterFields(): MutableList<PresenterField<in SettingMainFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
