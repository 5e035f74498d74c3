/*
 * Plain sound subtag whose id says the partner was not audible.
 */
package velbeno.schoollesson.data.tags

class SilentPartner : ProblemTag("I could not hear the partner")
