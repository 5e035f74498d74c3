package com.velbeno.talks.domain

import velbeno.words.core.util.analytics.SlaResult

/**
 * Analytics events for the talks feature.
 */
interface TalksAnalytics {

    /**
     * Когда пользователь открывает главный экран talks
     */
    fun onMainScreenOpened(hasService: Boolean)

    /**
     * Both arguments null means the talk was started without a teacher or a topic.
     */
    fun onTalksStartClicked(
            teacherId: Int? = null,
            topicTitle: String? = null
    )

    fun onTalksSearchCompleted(
            result: SlaResult,
            errorCode: Int = 0
    )

    /**
     * internalErrorKey is optional. It is reported only when it is not null.
     */
    fun onTalksCancelSearchCompleted(
            result: SlaResult,
            errorCode: Int = 0,
            internalErrorKey: String? = null
    )

    /**
     * Пользователь нажал Signin
     */
    fun onCrossSellSignInClick()

    /**
     * Клик на карточку учителя в секции talks
     */
    fun onOpenTeacher(
            teacherId: Int
    )

    /**
     * Нажатие Show more teachers
     */
    fun onLoadMoreTeachersClick()

    /**
     * Клик на тег темы
     */
    fun onClickTag(
            title: String
    )

    /**
     * Нажатие на карточку темы
     */
    fun onOpenTopic(
            topicId: String
    )

    fun onJoinedRoom()

    fun onLeftRoom()

    fun onRateClicked(
            stars: Int
    )
}
