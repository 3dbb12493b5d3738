package signup

/**
 * The walkthrough sign-up answer, reduced to its response string.
 */
data class ResponseHolder(val response: String)
