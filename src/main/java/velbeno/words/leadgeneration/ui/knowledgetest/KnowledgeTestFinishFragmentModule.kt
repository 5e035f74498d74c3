/*
 * Dagger module that feeds the presenter's constructor from the fragment's arguments: the
 * unqualified Int is the test level, and the @SomeId Long is the product id.
 */
package velbeno.words.leadgeneration.ui.knowledgetest

import dagger.Module
import dagger.Provides
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.util.ext.getIntParam

@Module
class KnowledgeTestFinishFragmentModule {

    @Provides
    fun testResult(frag: KnowledgeTestFinishFragment) =
            frag.getIntParam(KnowledgeTestFinishFragment.KNOWLEDGE_LEVEL)

    @Provides
    @SomeId
    fun productIdArg(frag: KnowledgeTestFinishFragment): Long {
        // requireArguments throws if there is no bundle.
        return frag.requireArguments().getLong(KnowledgeTestFinishFragment.PRODUCT_ID)
    }
}
