/*
 * The student variant of the select-product view contract, with nothing added to the base.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.student

import velbeno.words.schoolpayment.ui.widget.selectproduct.base.BaseSelectProductView

interface StudentSelectProductView : BaseSelectProductView
