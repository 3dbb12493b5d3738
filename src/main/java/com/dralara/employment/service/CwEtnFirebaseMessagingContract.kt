package com.dralara.employment.service

/**
 * FCM Token Refreshの通知を受け取るサービス.
 */
interface CwEtnFirebaseMessagingContract {
    /**
     * ViewがPresenterを参照する際に使用します.<br>
     * interfaceに対しViewが要求する機能を提示します.
     */
    interface Presenter
}
