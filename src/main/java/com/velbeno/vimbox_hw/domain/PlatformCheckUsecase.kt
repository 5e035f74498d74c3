package com.velbeno.vimbox_hw.domain

import com.velbeno.vimbox_hw.data.PlatformApi
import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import io.reactivex.Completable
import javax.inject.Inject
import retrofit2.Retrofit
import velbeno.words.core.data.model.VimboxPlatform

/**
 * Asks the backend which platform the student's homework is on and keeps the answer in
 * [VimboxPreferences], so that the homework calls go to the right backend. An answer that names
 * no known platform leaves the kept one as it is.
 */
class PlatformCheckUsecase @Inject constructor(
    restBuilder: Retrofit.Builder,
    private val vimboxPreferences: VimboxPreferences
) {
    private val api: PlatformApi by lazy { restBuilder.build().create(PlatformApi::class.java) }

    operator fun invoke(): Completable = api.getPlatform()
        .doOnSuccess { response ->
            VimboxPlatform.values()
                .firstOrNull { it.name.equals(response.platform, ignoreCase = true) }
                ?.let { vimboxPreferences.platform = it }
        }
        .ignoreElement()
}
