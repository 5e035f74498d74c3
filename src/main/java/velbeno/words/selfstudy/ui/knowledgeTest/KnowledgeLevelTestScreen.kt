/*
 * Cicerone screen that builds a KnowledgeLevelTestFragment with the product ID stored under
 * ARG_PRODUCT_ID, where providePresenter reads it.
 */
package velbeno.words.selfstudy.ui.knowledgeTest

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

data class KnowledgeLevelTestScreen(val productId: Long) : FragmentScreen(fragmentCreator = {
    KnowledgeLevelTestFragment().apply {
        arguments = Bundle().apply {
            putLong(KnowledgeLevelTestFragment.ARG_PRODUCT_ID, productId)
        }
    }
})
