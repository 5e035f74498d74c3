/*
 * Sealed base for the commands the knowledge-level test sends outward, ShowFinishTestCmd and
 * StopTrainingTestCmd.
 */
package velbeno.words.selfstudy.ui.knowledgeTest

sealed class KnowledgeLevelTestOutCmd
