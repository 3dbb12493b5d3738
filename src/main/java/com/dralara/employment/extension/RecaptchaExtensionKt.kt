/*
 * Suspends a coroutine until a Play services Task finishes, turning success into a return value
 * and failure into a RecaptchaException. completeWithFailure is shared by both suspending paths,
 * so failures are mapped the same way everywhere. executeAwait also unwraps the reCAPTCHA token
 * and rejects a missing one. awaitTask and awaitTaskResult both delegate to the same helper.
 */
package com.dralara.employment.extension

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private fun completeWithFailure(
    continuation: CancellableContinuation<*>,
    e: Exception
) {
    // キャンセル済み、または CancellationException の場合は resume しない
    if (continuation.isCancelled) return
    // Cancellation is passed on by cancelling the continuation, so the caller sees a cancelled
    // coroutine instead of a wrapped error.
    if (e is CancellationException) { continuation.cancel(e); return }

    // Only ApiException keeps its status code; any other exception becomes UnexpectedException
    // with the original as its cause.
    val specificError = when (e) {
        is ApiException -> RecaptchaException.ApiException(e.statusCode, e.message, e)
        else -> RecaptchaException.UnexpectedException(e)
    }
    continuation.resumeWithException(specificError)
}

private suspend fun <T> Task<T>.awaitTaskCompletion(): T = suspendCancellableCoroutine { continuation ->
    this
        .addOnSuccessListener { continuation.resume(it) }
        .addOnFailureListener { e -> completeWithFailure(continuation, e) }
        .addOnCanceledListener { continuation.cancel() }
}

suspend fun <T> Task<T>.awaitTask(): T = awaitTaskCompletion()

suspend fun Task<RecaptchaResultData>.executeAwait(): String =
    suspendCancellableCoroutine { continuation ->
        this
            .addOnSuccessListener { result ->
                val token = result?.tokenResult
                // Both a null result and an empty token end as TokenEmptyException, so the caller
                // gets either a non-empty token or an exception.
                if (token.isNullOrEmpty()) {
                    continuation.resumeWithException(RecaptchaException.TokenEmptyException)
                } else {
                    continuation.resume(token)
                }
            }
            .addOnFailureListener { e -> completeWithFailure(continuation, e) }
            .addOnCanceledListener { continuation.cancel() }
    }

suspend fun <T> Task<T>.awaitTaskResult(): T = awaitTaskCompletion()
