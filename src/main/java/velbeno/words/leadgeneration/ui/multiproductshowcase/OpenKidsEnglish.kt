/*
 * Sent for the KidsEnglish card; opens the Child.Kid description screen.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

object OpenKidsEnglish : ShowcaseOutCmd()
