/*
 * A test tree node holding a raw step plus the subtrees to follow after a correct or an incorrect
 * answer.
 */
package velbeno.words.selfstudy.data.model.knowledgeTest

import com.google.gson.annotations.SerializedName

data class KnowledgeTest(@SerializedName("step") val step: RawStep, @SerializedName("onCorrect") val onCorrect: KnowledgeTest, @SerializedName("onNotCorrect") val onNotCorrect: KnowledgeTest) {
    /**
     * Walks only the onCorrect chain and counts successors whose step has an exercise, stopping at
     * the first one that lacks it.
     */
    fun getDepth(): Int {
        var tree = this
        var depth = 0
        while (tree.onCorrect.step.exercise != null) {
            depth++
            tree = tree.onCorrect
        }

        return depth
    }
}
