/*
 * Declares an empty class with no members, state or behaviour.
 */
package velbeno.words.selfstudy.ui.selfstudy

class SelfStudyPresenterKt
