/*
 * Maps a sign-up response to a ResponseHolder, keeping only the response string.
 */
package com.dralara.employment.infra.api.response

import signup.ResponseHolder

fun WalkthroughSignUpJson.toResponseHolder() =
    ResponseHolder(response)
