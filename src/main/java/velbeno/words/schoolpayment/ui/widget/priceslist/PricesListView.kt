/*
 * Widget view contract that only renders PricesListWidgetState through the base view.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist

import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetView

interface PricesListView : BaseWidgetView<PricesListWidgetState>
