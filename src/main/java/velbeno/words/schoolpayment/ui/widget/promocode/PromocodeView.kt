/*
 * Joins the base widget view for PromocodeWidgetState with the progress indicator methods.
 */
package velbeno.words.schoolpayment.ui.widget.promocode

import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetView

interface PromocodeView : BaseWidgetView<PromocodeWidgetState>, MoxyProgressIndicator
