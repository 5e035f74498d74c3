/*
 * Plain sound subtag with id "the sound disappeared" and no children.
 */
package velbeno.schoollesson.data.tags

class SoundDisappeared : ProblemTag("the sound disappeared")
