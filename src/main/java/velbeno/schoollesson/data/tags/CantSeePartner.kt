/*
 * Plain video subtag whose id says the partner was not visible.
 */
package velbeno.schoollesson.data.tags

class CantSeePartner : ProblemTag("I couldn't see the partner")
