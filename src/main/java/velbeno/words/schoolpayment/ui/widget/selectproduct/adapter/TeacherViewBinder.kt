/*
 * Binds teacher options with the teacher-info base binder unchanged, unlike the language and
 * premium binders on the simple base.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.adapter

import velbeno.words.core.util.image.ImageLoader
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.widget.selectproduct.adapter.base.BaseTeacherInfoViewBinder

class TeacherViewBinder(imageLoader: ImageLoader) : BaseTeacherInfoViewBinder<ProductOption.TeacherOption>(imageLoader)
