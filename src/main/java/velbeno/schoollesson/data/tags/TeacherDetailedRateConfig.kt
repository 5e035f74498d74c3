/*
 * Rate config for the teacher: forwards the mark with 1, false and the eight teacher tags, whose
 * ids are Russian text, in this order.
 */
package velbeno.schoollesson.data.tags

import velbeno.schoollesson.domain.rate.DetailedRateConfig

class TeacherDetailedRateConfig(mark: Int) : DetailedRateConfig(
    mark,
    1,
    false,
    listOf(
        DontFeelAnyProgress(),
        DontFeelAnIndividualApproach(),
        TeacherDoesntShowAnyInterest(),
        PoorTeacherQualification(),
        TeacherTalksMostOfTheTime(),
        DontFeelAnyConnectionToMyTeacher(),
        LotsOfTechnicalProblems(),
        HaventWorkedWellEnough()
    )
)
