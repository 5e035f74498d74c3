/*
 * Output command with no data; as an object, one shared instance is used everywhere.
 */
package velbeno.words.selfstudy.ui.knowledgeTest

object StopTrainingTestCmd : KnowledgeLevelTestOutCmd()
