/*
 * The two outcomes a balloon can show: a right or a wrong answer.
 */
package velbeno.words.selfstudy.ui.widget

enum class BalloonState {
    RIGHT_ANSWER,
    WRONG_ANSWER
}
