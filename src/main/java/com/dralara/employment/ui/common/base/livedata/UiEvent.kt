/*
 * Models one-off UI messages, carrying either a string resource id or an unexpected-error message
 * with its error code.
 */
package com.dralara.employment.ui.common.base.livedata

sealed class UiEvent {

    sealed class MessageText {
        data class StringRes(val value: Int) : MessageText()
        data class Unexpected(
            val value: Int,
            val errorCode: String
        ) : MessageText()
    }

    abstract val content: MessageText

    /**
     * Compares content only, so two events with equal MessageText are equal; hashCode follows the
     * same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is UiEvent) return false
        return this.content == other.content
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    class MessageEvent(override val content: MessageText) : UiEvent()
}
