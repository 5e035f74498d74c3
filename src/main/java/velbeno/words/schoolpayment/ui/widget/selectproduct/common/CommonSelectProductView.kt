/*
 * View contract for the common picker, adding nothing to BaseSelectProductView.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.common

import velbeno.words.schoolpayment.ui.widget.selectproduct.base.BaseSelectProductView

interface CommonSelectProductView : BaseSelectProductView
