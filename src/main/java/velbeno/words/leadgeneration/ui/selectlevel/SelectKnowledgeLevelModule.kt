/*
 * Provides the @SomeId product id from the fragment's ARG_PRODUCT_ID argument, and
 * requireArguments throws if the fragment has no arguments.
 */
package velbeno.words.leadgeneration.ui.selectlevel

import dagger.Provides
import velbeno.words.core.di.qualifiers.SomeId

@dagger.Module
class SelectKnowledgeLevelModule {
    @Provides
    @SomeId
    fun productIdArg(frag: SelectKnowledgeLevelFragment) =
        frag.requireArguments().getLong(SelectKnowledgeLevelFragment.ARG_PRODUCT_ID)
}
