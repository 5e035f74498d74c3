/*
 * Command that ShowcaseOutHolder turns into the Adult.English description screen.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

object OpenAdultsEnglish : ShowcaseOutCmd()
