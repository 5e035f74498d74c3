package velbeno.schoollesson.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import velbeno.schoollesson.data.LessonErrorDetector
import velbeno.schoollesson.data.network.ExercisesApi
import velbeno.schoollesson.data.network.TechSummaryApi
import velbeno.vimbox_janus.Janus
import velbeno.vimbox_janus.VideoRoom

/**
 * The lesson's servers: the video room (Janus), the room's feedback API and the tech summary
 * collector.
 */
@Module
class ApiModule {

    /**
     * One per lesson: the video service and the speech timer share its call.
     */
    @Provides
    @LessonScope
    fun janus(context: Context, lessonErrorDetector: LessonErrorDetector): VideoRoom = VideoRoom(Janus(context))

    @Provides
    fun provideExercisesApi(restBuilder: Retrofit.Builder): ExercisesApi =
        restBuilder.baseUrl(ROOMS_BASE_URL).build().create(ExercisesApi::class.java)

    @Provides
    fun provideTechSummaryApi(restBuilder: Retrofit.Builder): TechSummaryApi =
        restBuilder.baseUrl(TECH_SUMMARY_BASE_URL).build().create(TechSummaryApi::class.java)

    private companion object {
        const val ROOMS_BASE_URL = "https://vimbox.service.example/"
        const val TECH_SUMMARY_BASE_URL = "https://techsummary.service.example/"
    }
}
