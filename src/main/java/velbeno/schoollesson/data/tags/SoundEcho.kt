/*
 * Plain sound subtag with id "the sound had the echo" and no children.
 */
package velbeno.schoollesson.data.tags

class SoundEcho : ProblemTag("the sound had the echo")
