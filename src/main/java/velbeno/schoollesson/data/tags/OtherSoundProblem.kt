/*
 * Sound subtag with id "other", the same id that OtherVideoProblem uses.
 */
package velbeno.schoollesson.data.tags

class OtherSoundProblem : ProblemTag("other")
