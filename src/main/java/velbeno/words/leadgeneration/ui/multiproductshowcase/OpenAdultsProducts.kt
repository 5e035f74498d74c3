/*
 * Sent for the AdultsEnglish card; ShowcaseOutHolder opens AdultsProductsShowcaseScreen.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

object OpenAdultsProducts : ShowcaseOutCmd()
