package velbeno.words.homework.di

import com.velbeno.vimbox_hw.di.HomeworkConfigModule
import com.velbeno.vimbox_hw.di.VimboxTagProcessorModule
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService
import dagger.Module
import dagger.Provides

/**
 * Reading homework steps where no homework screen is open (the main tabs' homework sync keeps their
 * media): the homework's tag processor, whose word taps reach no screen.
 */
@Module(includes = [HomeworkConfigModule::class, VimboxTagProcessorModule::class])
class HomeworkStepReadingModule {

    @Provides
    fun clickDispatcher(): XYClickDispatcher = XYClickListenerService()
}
