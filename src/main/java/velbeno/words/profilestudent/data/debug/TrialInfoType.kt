/*
 * Names the four trial kinds that debug selection entries can take.
 */
package velbeno.words.profilestudent.data.debug

enum class TrialInfoType { Active, Ended, Endless, None }
