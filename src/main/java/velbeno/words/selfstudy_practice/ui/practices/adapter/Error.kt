/*
 * Stateless singleton item type that PaginationErrorTypeVH is bound to.
 */
package velbeno.words.selfstudy_practice.ui.practices.adapter

object Error
