/*
 * A closed set of product kinds, each a stateless singleton, so a when over ProductType can be
 * exhaustive without an else branch.
 */
package velbeno.words.leadgeneration.data.model.ui

sealed class ProductType {
    object KidsEnglish : ProductType()
    object SchoolEnglish : ProductType()
    object AdultsEnglish : ProductType()
    object AdultsEnglishPremium : ProductType()
    object Talks : ProductType()
}
