package com.dralara.employment.receiver

interface CwEtnNotificationContract {
    /**
     * Presenter declares no members, so implementing it requires no methods.
     */
    interface Presenter {
    }
}
