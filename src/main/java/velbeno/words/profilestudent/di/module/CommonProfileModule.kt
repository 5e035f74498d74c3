/*
 * Binds the student profile use cases and the status formatter to their implementations, mixing
 * @Binds aliases with a provider in the companion object.
 */
package velbeno.words.profilestudent.di.module

import dagger.Binds
import dagger.Module
import dagger.Provides
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCaseImpl
import velbeno.words.profilestudent.domain.student.SchoolReferralUseCase
import velbeno.words.profilestudent.domain.student.StudentInfoUseCase
import velbeno.words.profilestudent.domain.student.StudentInfoUseCaseImpl
import velbeno.words.profilestudent.domain.triggers.formatter.MultiProductStatusFormatter
import velbeno.words.profilestudent.domain.triggers.formatter.StatusFormatter

@Module
interface CommonProfileModule {

    @Binds
    fun profileDataUseCase(useCase: StudentInfoUseCaseImpl): StudentInfoUseCase

    /**
     * Chains bindings: SchoolReferralUseCase resolves to whatever StudentInfoUseCase resolves to,
     * which is StudentInfoUseCaseImpl, so StudentInfoUseCase must be a subtype of
     * SchoolReferralUseCase.
     */
    @Binds
    fun schoolReferralUseCase(useCase: StudentInfoUseCase): SchoolReferralUseCase

    @Binds
    fun statusFormatter(formatter: MultiProductStatusFormatter): StatusFormatter

    @Module
    companion object {

        @Provides
        fun provideSchoolProductsInfoUseCase(useCase: SchoolProductsInfoUseCaseImpl): SchoolProductsInfoUseCase = useCase
    }
}
