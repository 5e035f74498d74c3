/*
 * Command that ShowcaseOutHolder turns into the Adult.Premium description screen.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

object OpenAdultsPremiumEnglish : ShowcaseOutCmd()
