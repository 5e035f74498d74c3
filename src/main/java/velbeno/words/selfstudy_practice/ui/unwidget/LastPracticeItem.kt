/*
 * Stateless singleton item, the type LastCategoryVH binds; it holds no data.
 */
package velbeno.words.selfstudy_practice.ui.unwidget

object LastPracticeItem
