/*
 * Plain video subtag with id "bad video quality" and no children.
 */
package velbeno.schoollesson.data.tags

class BadQuality : ProblemTag("bad video quality")
