/*
 * Cicerone screen that builds KnowledgeTestFinishFragment with the level and product id in its
 * arguments. A null product id is stored as -1L.
 */
package velbeno.words.leadgeneration.ui.knowledgetest

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen

class KnowledgeTestFinishTestScreen(
    private val result: Int,
    private val productId: Long?
) : FragmentScreen(
    creator = {
        KnowledgeTestFinishFragment().also {
            it.arguments = Bundle().apply {
                putInt(KnowledgeTestFinishFragment.KNOWLEDGE_LEVEL, result)
                putLong(KnowledgeTestFinishFragment.PRODUCT_ID, productId ?: -1L)
            }
        }
    }
)
