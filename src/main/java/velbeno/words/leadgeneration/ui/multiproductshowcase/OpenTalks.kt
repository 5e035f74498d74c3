/*
 * Command that ShowcaseOutHolder turns into the Adult.Talks description screen.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

object OpenTalks : ShowcaseOutCmd()
