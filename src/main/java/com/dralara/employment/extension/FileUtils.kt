/*
 * Copies the whole input stream into the file and closes both streams when done, even if copying
 * throws.
 */
package com.dralara.employment.extension

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

@Throws(FileNotFoundException::class)
fun InputStream.copyToFile(file: File) {
    use { inputStream ->
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
    }
}
