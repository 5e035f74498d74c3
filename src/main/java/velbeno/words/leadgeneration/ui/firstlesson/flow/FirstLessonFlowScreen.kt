/*
 * Cicerone screen that builds a FirstLessonFlowFragment and puts the given ProductType into its
 * arguments under KEY_PRODUCT_TYPE, which is where FirstLessonFlowModule reads it.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.leadgeneration.ui.products.ProductType

class FirstLessonFlowScreen(
        private val productType: ProductType
) : FragmentScreen(fragmentCreator = Creator { _ ->
    FirstLessonFlowFragment().apply {
        arguments = Bundle().apply {
            putParcelable(FirstLessonFlowFragment.KEY_PRODUCT_TYPE, productType)
        }
    }
})
