/*
 * Plain video subtag whose id says the partner could not see the user.
 */
package velbeno.schoollesson.data.tags

class PartnerCantSeeMe : ProblemTag("the partner couldn't see me")
