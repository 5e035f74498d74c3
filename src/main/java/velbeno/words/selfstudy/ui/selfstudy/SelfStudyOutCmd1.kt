/*
 * Empty sealed base for self-study output commands.
 */
package velbeno.words.selfstudy.ui.selfstudy

sealed class SelfStudyOutCmd1
