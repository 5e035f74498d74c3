/*
 * View contract for the product picker, rendered from SelectProductWidgetState values.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.base

import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetView

interface BaseSelectProductView : BaseWidgetView<SelectProductWidgetState>
