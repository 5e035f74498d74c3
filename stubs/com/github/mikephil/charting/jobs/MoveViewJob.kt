// Stand-in for MPAndroidChart (not served): the chart's pooled move job, which the statistics screen
// empties on pause so that it holds no views. The app draws its charts without the library.
package com.github.mikephil.charting.jobs

import android.view.View

class MoveViewJob private constructor(
    var viewPortHandler: Any?,
    var xValue: Float,
    var yValue: Float,
    var transformer: Any?,
    var view: View?
) {
    companion object {
        private val pool = MoveViewJob(null, 0f, 0f, null, null)

        /**
         * The pooled job, set to these values (nulls let go of what it held).
         */
        @JvmStatic
        fun getInstance(viewPortHandler: Any?, xValue: Float, yValue: Float, transformer: Any?, view: View?): MoveViewJob =
            pool.apply {
                this.viewPortHandler = viewPortHandler
                this.xValue = xValue
                this.yValue = yValue
                this.transformer = transformer
                this.view = view
            }
    }
}
