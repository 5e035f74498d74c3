/*
 * Binds language options using the simple base binder unchanged; the type argument only restricts
 * which items it accepts.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.adapter

import velbeno.words.core.util.image.ImageLoader
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.widget.selectproduct.adapter.base.BaseSimpleViewBinder

class LanguageViewBinder(imageLoader: ImageLoader) : BaseSimpleViewBinder<ProductOption.LanguageOption>(imageLoader)
