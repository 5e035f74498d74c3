/*
 * WebRTC category "problems with the sound" holding six sound subtags in this order, with the
 * default maxTags of 1.
 */
package velbeno.schoollesson.data.tags

class SoundProblem : WebRTCProblemTags(
    "problems with the sound",
    listOf(
        SoundDisappeared(),
        SoundEcho(),
        SoundVideoDesync(),
        SilentPartner(),
        SilentMe(),
        OtherSoundProblem()
    )
)
