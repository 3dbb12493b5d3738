package app.image.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

/**
 * [UriKeyer] is responsible for generating keys for [Uri] data.
 * This class implements the [Keyer] interface and its [key]
 * function to generate a key for a given [Uri] and [Options].
 */
class UriKeyer : Keyer<Any> {
    /**
     * Generates a key for the given [data] and [options].
     *
     * @param data The data to be keyed, expected to be a [Uri].
     * @param options The [Options] associated with the data.
     * @return The generated key.
     */
    override fun key(data: Any, options: Options): String = cacheKey(data as Uri, options)

    /**
     * Generates a key for the given [uri] and [options].
     * Resource URIs also carry a key derived from the current configuration,
     * since the resource they point to can differ between configurations.
     *
     * @param uri The URI to be keyed.
     * @param options The [Options] associated with the URI.
     * @return The generated key.
     */
    fun cacheKey(uri: Uri, options: Options): String {
        // Only android.resource URIs get a configuration suffix. Every other URI is keyed by its
        // string alone, so differing options never split its cache entry. key() casts data to Uri,
        // so any other type throws ClassCastException.
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            "$uri"
        }
    }
}
