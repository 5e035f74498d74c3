/*
 * Stateless singleton object with no members, usable as a list item marker.
 */
package velbeno.words.selfstudy_practice.ui.practices.adapter

object Loading
