package com.velbeno.vimbox_hw.domain

import com.velbeno.vimbox_hw.domain.bus.domain.ExerciseState
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/** A message between an exercise of step revision [stepRevId] and the homework web app. */
data class BridgeMessage<T>(
    val stepRevId: String,
    val exerciseId: String,
    val body: T
)

/** Takes the messages of a step's exercises for the web app. */
interface BridgeConsumer<T> {
    fun send(stepRevId: String, exerciseId: String, body: T)
}

/** Hands what the step's exercises send on to whoever listens (the interactor, which talks to the web app). */
open class Bridge<T> : BridgeConsumer<T>, ObservableSource<BridgeMessage<T>> {
    private val messages = PublishSubject.create<BridgeMessage<T>>()

    override fun send(stepRevId: String, exerciseId: String, body: T) =
        messages.onNext(BridgeMessage(stepRevId, exerciseId, body))

    override fun subscribe(observer: Observer<in BridgeMessage<T>>) = messages.subscribe(observer)
}

/** An answer given in an exercise. */
interface AnswerConsumer : BridgeConsumer<Any?>
class AnswerBridge : Bridge<Any?>(), AnswerConsumer

/** An exercise shown, with what the web app needs to check it. */
interface ExerciseRegisterConsumer : BridgeConsumer<Any?>
class ExerciseRegisterBridge : Bridge<Any?>(), ExerciseRegisterConsumer

/** An exercise gone from the screen. */
interface ExerciseDestroyConsumer : BridgeConsumer<Unit>
class ExerciseDestroyBridge : Bridge<Unit>(), ExerciseDestroyConsumer

/** An exercise's state as the student left it (kept by the web app to restore it). */
interface CurrentStateConsumer : BridgeConsumer<ExerciseState>
class CurrentStateBridge : Bridge<ExerciseState>(), CurrentStateConsumer

/** The web app could not give an exercise's state. */
class ExerciseError(val exerciseId: String, message: String?) : Exception(message)
