/*
 * Plain sound subtag whose id says the partner could not hear the user.
 */
package velbeno.schoollesson.data.tags

class SilentMe : ProblemTag("the partner could not hear me")
