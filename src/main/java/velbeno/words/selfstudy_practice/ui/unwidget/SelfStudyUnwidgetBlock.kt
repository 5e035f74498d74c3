/*
 * Immutable wrapper for one widget block's rows, which are either placeholders or mapped
 * practices.
 */
package velbeno.words.selfstudy_practice.ui.unwidget

class SelfStudyUnwidgetBlock(val practices: List<Any>)
