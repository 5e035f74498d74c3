package velbeno.words.selfstudy.coordinators.knowledgeTest

import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestOutCmd

/**
 * Куда уходят команды теста уровня знаний (итог, выход) и для какого продукта он пройден
 */
interface IKnowledgeLevelTestOutHolder {
    val out: (KnowledgeLevelTestOutCmd) -> Unit

    fun setProductId(productId: Long)
}
