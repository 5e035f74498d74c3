package velbeno.words.profilestudent.domain.student

/** What the profile reads about the student from the school products cache. */
interface StudentInfoUseCase : SchoolReferralUseCase
