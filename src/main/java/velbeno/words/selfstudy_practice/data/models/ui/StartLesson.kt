package velbeno.words.selfstudy_practice.data.models.ui

/*
*--------------------------------------------------------------
*  @param maskId, borderId - типы доступных изображений
* -------------------------------------------------------------
*/
class StartLesson(
    val progress: Double,
    val imageUrl: String,
    val title: String,
    val desc: String,
    val isLessonHasProgress: Boolean,
    val startBtnRes: Int,
    val maskId: Int,
    val borderId: Int
)
