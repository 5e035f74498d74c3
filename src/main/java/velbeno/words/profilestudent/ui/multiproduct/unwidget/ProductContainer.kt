/*
 * Holds the products that MultiProductRootViewHolder shows in its grid.
 */
package velbeno.words.profilestudent.ui.multiproduct.unwidget

class ProductContainer(
        val products: List<Any>
)
