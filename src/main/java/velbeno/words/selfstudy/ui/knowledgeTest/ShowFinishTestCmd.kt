/*
 * Output command carrying an integer result, which is -1 when none is given.
 */
package velbeno.words.selfstudy.ui.knowledgeTest

class ShowFinishTestCmd(val result: Int = -1) : KnowledgeLevelTestOutCmd()
