/*
 * Dagger binding that satisfies requests for IKnowledgeLevelTestOutHolder with the injected
 * KnowledgeLevelTestOutHolder.
 */
package velbeno.words.selfstudy.coordinators.knowledgeTest

import dagger.Binds
import dagger.Module

@Module
interface KnowledgeLevelTestOutHolderModule {

    @Binds
    fun bindOutHolder(outHolder: KnowledgeLevelTestOutHolder): IKnowledgeLevelTestOutHolder
}
