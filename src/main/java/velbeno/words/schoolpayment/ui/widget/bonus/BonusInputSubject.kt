/*
 * Fragment-scoped input source for the bonus widget; onLoadStarted pushes Loading, which makes the
 * presenter read the balance.
 */
package velbeno.words.schoolpayment.ui.widget.bonus

import javax.inject.Inject

import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetInput

@FragmentScope
class BonusInputSubject @Inject constructor() : BaseWidgetInput<BonusInput>() {

    fun onLoadStarted() {
        send(BonusInput.Loading)
    }

}
