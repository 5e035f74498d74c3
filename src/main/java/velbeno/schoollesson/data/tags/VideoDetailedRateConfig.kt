/*
 * Rate config for the connection: forwards the mark with 1, true and four WebRTC problem
 * categories.
 */
package velbeno.schoollesson.data.tags

import velbeno.schoollesson.domain.rate.DetailedRateConfig

class VideoDetailedRateConfig(mark: Int) : DetailedRateConfig(
    mark,
    1,
    true,
    listOf(
        CouldntConnect(),
        HadToRefreshPage(),
        SoundProblem(),
        VideoProblem()
    )
)
