/*
 * Process-wide event bus. post pushes any object into one serialized PublishSubject, and
 * getEventStream filters that subject by type, so a subscriber sees only events of the requested
 * class posted after it subscribed. register groups Disposables by subscriber object, and
 * unregister disposes that group, so only registered subscriptions can be cancelled later.
 */
package com.dralara.employment.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.HashMap

/**
 * RxJavaのイベントバス
 * Subjectはシリアライズしてマルチスレッドから発行できるようにしている
 */
object Bus {
    val instance: Bus get() = this

    /** 基底クラスを最小公倍数に定義しconsumerも同じ型へ */
    val busSubject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /**
     * Disposeを紐づける辞書を定義
     * 購読者のインスタンス単位で紐づく形とする。
     */
    private val subscriptionsMap: HashMap<Any, CompositeDisposable> by lazy {
        HashMap<Any, CompositeDisposable>()
    }

    /**
     * 購読のSubscriptionのDisposeをマッピングする
     */
    fun register(subscriber: Any, disposable: Disposable) {

        // Reuses the existing group, so repeated calls for one subscriber accumulate disposables
        // instead of replacing them.
        val compositeDisposable = subscriptionsMap[subscriber] ?: CompositeDisposable()

        compositeDisposable.add(disposable)
        subscriptionsMap[subscriber] = compositeDisposable
    }

    /** 指定した型のイベントだけを流すストリーム */
    inline fun <reified T : Any> getEventStream(): Observable<T> = busSubject.ofType(T::class.java)

    /**
     * Busへイベントを発行する。
     */
    fun post(event: Any) {
        busSubject.onNext(event)
    }

    /**
     * ログ出力用のクラス名を定義
     */
    private val className = Bus::class.java.simpleName

    /**
     * イベントバスを解除
     * 紐づいたDisposableを破棄する
     */
    fun unregister(subscriber: Any) {

        val disposableList = subscriptionsMap[subscriber]

        /** Subscriptionに紐づくDisposableがなかったら早期リターン */
        if (disposableList == null) {
            Logger.logVerbose("$className Trying to unregister subscriber that wasn't registered")
            return
        }

        // Disposing the composite disposes every Disposable registered for this subscriber.
        // Removing the key lets a later register start a fresh group, because a disposed
        // CompositeDisposable would immediately dispose anything added to it.
        disposableList.dispose()
        subscriptionsMap.remove(subscriber)
    }
}
