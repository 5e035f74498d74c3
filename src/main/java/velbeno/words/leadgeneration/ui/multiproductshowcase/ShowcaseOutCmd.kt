/*
 * Sealed parent of the showcase output commands, letting ShowcaseOutHolder match them
 * exhaustively.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

sealed class ShowcaseOutCmd
