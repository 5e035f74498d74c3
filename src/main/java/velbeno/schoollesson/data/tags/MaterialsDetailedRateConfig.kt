/*
 * Rate config for lesson materials: forwards the mark with 3, true and the seven material tags in
 * this order.
 */
package velbeno.schoollesson.data.tags

import velbeno.schoollesson.domain.rate.DetailedRateConfig

class MaterialsDetailedRateConfig(mark: Int) : DetailedRateConfig(
    mark,
    3,
    true,
    listOf(
        LessonTopic(),
        AudioVideo(),
        Images(),
        Grammar(),
        Exercises(),
        DifficultyLevel(),
        OtherMaterials()
    )
)
