/*
 * Downloads an image over HTTP and decodes it into a Bitmap, returning null on any failure. The
 * connection gets fixed timeouts and, if configured, Basic authorization. Its stream is then
 * buffered and decoded, and the connection is released in every outcome.
 */
package app.image.loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.dralara.employment.infra.repository.image.ImageRepository
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import config.ApiConfig

class ImageRepositoryImpl : ImageRepository {

    @Suppress("TooGenericExceptionCaught")
    override fun loadBitmap(imageUrl: String): Bitmap? {
        // Declared outside try so finally can disconnect it even when opening or decoding fails.
        var urlConnection: HttpURLConnection? = null
        return try {
            val url = URL(imageUrl)
            urlConnection = (url.openConnection() as HttpURLConnection)
            with(urlConnection) {
                connectTimeout = 10_000
                readTimeout = 20_000

                val userName = ApiConfig.basicUser
                val password = ApiConfig.basicPassword
                // The header is sent only when both user name and password are non-empty.
                if (!userName.isNullOrEmpty() && !password.isNullOrEmpty()) {
                    val authString: String = "$userName:$password"
                    val authStringBytes: ByteArray = authString.toByteArray()
                    val authStringEnc = Base64.encodeToString(
                        authStringBytes,
                        Base64.NO_WRAP
                    )
                    setRequestProperty("Authorization", "Basic $authStringEnc")
                }
                connect()
            }

            val inputStream = urlConnection.inputStream
            // Reuses the stream if it is already buffered, otherwise wraps it with an 8 KiB
            // buffer.
            val bufferedInputStream =
                ((inputStream as? BufferedInputStream)
                    ?: BufferedInputStream(inputStream, BUFFER_SIZE))
            bufferedInputStream.use { stream ->
                BitmapFactory.decodeStream(stream)
            }
        } catch (config: Throwable) {
            null
        } finally {
            urlConnection?.disconnect()
        }
    }

    companion object {
        private const val BUFFER_SIZE = 8 * 1024
    }
}
