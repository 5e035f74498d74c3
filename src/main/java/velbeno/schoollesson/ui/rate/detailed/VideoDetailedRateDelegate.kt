/*
 * Supplies the resources for the video connection section of the detailed lesson rating: its
 * title, its icon, a heading for problem categories and a second heading for problem tags. The
 * categories cover connecting, page refresh, video and sound, and the tags split video and sound
 * problems into specific faults. Both resolver methods map a type to a string resource through
 * is-checks. Each throws IllegalStateException for any type it does not list.
 */
package velbeno.schoollesson.ui.rate.detailed

import velbeno.schoollesson.R
import velbeno.schoollesson.data.tags.BadQuality
import velbeno.schoollesson.data.tags.CantSeePartner
import velbeno.schoollesson.data.tags.CouldntConnect
import velbeno.schoollesson.data.tags.HadToRefreshPage
import velbeno.schoollesson.data.tags.OtherSoundProblem
import velbeno.schoollesson.data.tags.OtherVideoProblem
import velbeno.schoollesson.data.tags.PartnerCantSeeMe
import velbeno.schoollesson.data.tags.ProblemTag
import velbeno.schoollesson.data.tags.ProblemTagCategory
import velbeno.schoollesson.data.tags.SilentMe
import velbeno.schoollesson.data.tags.SilentPartner
import velbeno.schoollesson.data.tags.SoundDisappeared
import velbeno.schoollesson.data.tags.SoundEcho
import velbeno.schoollesson.data.tags.SoundProblem
import velbeno.schoollesson.data.tags.SoundVideoDesync
import velbeno.schoollesson.data.tags.VideoDisappeared
import velbeno.schoollesson.data.tags.VideoProblem

internal class VideoDetailedRateDelegate : DetailedConfigDelegate {

    override val rateTitle: Int
        get() = R.string.lesson_survey_webrtc_name

    override val rateIcon: Int
        get() = R.drawable.ic_rate_video

    override val problemCategoriesTitle: Int
        get() = R.string.lesson_survey_webrtc_header_first

    /**
     * Non-null, unlike the teacher delegate, because this section has its own level of tags
     * beneath the categories.
     */
    override val problemTagsTitle: Int?
        get() = R.string.lesson_survey_webrtc_header_second

    /**
     * For example, a HadToRefreshPage category yields lesson_survey_webRTC_problems_refresh, while
     * a teacher category such as PoorTeacherQualification falls through to error.
     */
    override fun resolveCategoryTagTextResId(category: ProblemTagCategory): Int {
        return when (category) {
            is CouldntConnect -> R.string.lesson_survey_webRTC_problems_connect
            is HadToRefreshPage -> R.string.lesson_survey_webRTC_problems_refresh
            is VideoProblem -> R.string.lesson_survey_webRTC_problems_video
            is SoundProblem -> R.string.lesson_survey_webRTC_problems_sound
            else -> error("Unknown category tag")
        }
    }

    /**
     * The first matching branch wins, so a subtype of a listed tag takes that tag's label;
     * SoundEcho, for instance, maps to the echo string. Unlisted tags throw, and the message
     * includes the tag so the failing type can be identified.
     */
    override fun resolveTagTextResId(tag: ProblemTag): Int {
        return when (tag) {
            is SoundDisappeared -> R.string.lesson_survey_webRTC_problems_sound_the_sound_disappeared
            is SoundEcho -> R.string.lesson_survey_webRTC_problems_sound_the_sound_had_the_echo
            is SoundVideoDesync -> R.string.lesson_survey_webRTC_problems_sound_the_sound_appeared_later_than_the_video
            is SilentPartner -> R.string.lesson_survey_webRTC_problems_sound_I_could_not_hear_the_partner
            is SilentMe -> R.string.lesson_survey_webRTC_problems_sound_the_partner_could_not_hear_me
            is OtherSoundProblem -> R.string.lesson_survey_webRTC_problems_sound_other
            is VideoDisappeared -> R.string.lesson_survey_webRTC_problems_video_the_video_disappeared
            is BadQuality -> R.string.lesson_survey_webRTC_problems_video_bad_video_quality
            is CantSeePartner -> R.string.lesson_survey_webRTC_problems_video_I_couldnt_see_the_partner
            is PartnerCantSeeMe -> R.string.lesson_survey_webRTC_problems_video_the_partner_couldnt_see_me
            is OtherVideoProblem -> R.string.lesson_survey_webRTC_problems_video_other
            else -> error("Unknown problem tag $tag")
        }
    }

}
