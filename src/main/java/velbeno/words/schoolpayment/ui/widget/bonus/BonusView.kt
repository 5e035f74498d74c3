/*
 * Binds the base render call to the bonus widget's own state type.
 */
package velbeno.words.schoolpayment.ui.widget.bonus

import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetView

interface BonusView : BaseWidgetView<BonusWidgetState>
