/*
 * Sent for the SchoolEnglish card; opens the Child.School description screen.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

object OpenSchoolEnglish : ShowcaseOutCmd()
