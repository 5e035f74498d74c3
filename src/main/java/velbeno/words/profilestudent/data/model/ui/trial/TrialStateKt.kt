@file:JvmName("TrialStateKt")

package velbeno.words.profilestudent.data.model.ui.trial

/**
 * Фейковый id продукта для случаев, когда его по факту нет или он не важен.
 */
const val FAKE_PRODUCT_ID: Long = -1L
