package config

/**
 * Hosts and credentials of the API, image and engage servers. The values are kept out of the
 * source: while they are unset, no Authorization header is sent.
 */
object ApiConfig {
    val engageUrl: String? = null
    val engageUrl2: String? = null
    val clientId: String? = null
    val clientSecret: String? = null
    val basicUser: String? = null
    val basicPassword: String? = null
}
