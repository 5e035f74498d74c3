/*
 * Plain sound subtag whose id says the audio lagged behind the video.
 */
package velbeno.schoollesson.data.tags

class SoundVideoDesync : ProblemTag("the sound appeared later than the video")
