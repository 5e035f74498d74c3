/*
 * Builds ProfileStudentApi from the injected Retrofit.Builder, adding a Gson converter that routes
 * three model types through custom deserializers.
 */
package velbeno.words.profilestudent.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import velbeno.words.core.util.ext.addGsonConverterFactory
import velbeno.words.profilestudent.data.network.MultiProductStatusDeserializer
import velbeno.words.profilestudent.data.network.ProfileStudentApi
import velbeno.words.profilestudent.data.network.RescheduleLessonInfoDeserializer
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.data.model.userschoolinfo.RescheduleInfo
import velbeno.words.core.data.network.gson.MobileFlowTypeDeserializer

@Module
class StudentProfileApiModuleProvider {
    @Singleton
    @Provides
    fun provideProfileStudentApi(
        restBuilder: Retrofit.Builder
    ): ProfileStudentApi {
        return restBuilder
            .addGsonConverterFactory {
                // registerTypeAdapter matches only the exact class, so subclasses of these types
                // are not sent through the deserializers.
                registerTypeAdapter(MultiProductStatus::class.java, MultiProductStatusDeserializer)
                registerTypeAdapter(RescheduleInfo::class.java, RescheduleLessonInfoDeserializer)
                registerTypeAdapter(MobileFlowType::class.java, MobileFlowTypeDeserializer)
            }
            .build()
            .create(ProfileStudentApi::class.java)
    }
}
