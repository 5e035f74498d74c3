/*
 * WebRTC category "problems with the video" grouping five video subtags, ending with a generic
 * "other" entry.
 */
package velbeno.schoollesson.data.tags

class VideoProblem : WebRTCProblemTags(
    "problems with the video",
    listOf(
        VideoDisappeared(),
        BadQuality(),
        CantSeePartner(),
        PartnerCantSeeMe(),
        OtherVideoProblem()
    )
)
