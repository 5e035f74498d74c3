/*
 * Singleton item given to the adapter when no unfinished plans remain.
 */
package velbeno.words.homework.ui.unwidget

object InfoItem
