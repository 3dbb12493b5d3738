package auth

/**
 * The basic-auth account the in-app WebView answers with.
 */
data class ClientConfig(
    val basicUser: String,
    val basicPass: String,
)
