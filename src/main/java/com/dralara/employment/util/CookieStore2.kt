/*
 * Stores the WebView cookies for the API site as one Java-serialized list of PersistentCookie in
 * the private file PersistentCookie.dat, and reads and sets single cookies through the shared
 * CookieManager. writeCookies snapshots the cookie string into that file, optionally first passing
 * a user id found among the cookies to Repro and the application object. readPersistedCookies
 * loads the list back, and clearCookies removes the file.
 */
package com.dralara.employment.util

import android.content.Context
import android.webkit.CookieManager
import appaccess.ActivityTracker
import com.dralara.employment.api.ApiServiceManager.PersistentCookie
import io.repro.android.Repro
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class CookieStore2(private val context: Context) {
    companion object

    fun clearCookies() {
        try {
            context.deleteFile("PersistentCookie.dat")
        } catch (ex: IOException) {
            Logger.logVerbose("### Cookie Clear Error [${ex.message}] ###")
        }
    }

    /**
     * Returns null when the file is absent or cannot be read back as a list; the generic cast does
     * not verify element types.
     */
    fun readPersistedCookies(): ArrayList<PersistentCookie>? {
        var cookies: ArrayList<PersistentCookie>? = null
        var stream: ObjectInputStream? = null
        try {
            if (context.getFileStreamPath("PersistentCookie.dat").exists()) {
                stream = ObjectInputStream(context.openFileInput("PersistentCookie.dat"))
                cookies = stream.readObject() as ArrayList<PersistentCookie>
            }
        } catch (ex: IOException) {
            Logger.logDebug("### Cookie Read IOException Error [${ex.message}] ###")
        } catch (ex: ClassNotFoundException) {
            Logger.logDebug("### Cookie Read ClassNotFoundException Error [${ex.message}] ###")
        } catch (ex: ClassCastException) {
            Logger.logDebug("### Cookie Read ClassCastException Error [${ex.message}] ###")
        } finally {
            stream?.close()
        }
        return cookies
    }

    /**
     * Builds a one-element list from the site URI and the cookie string split on single spaces, so
     * every entry but the last keeps its trailing ';', and "a=1; b=2" gives "a=1;" and "b=2". A
     * missing cookie string gives an empty list. The site is the employment.api.url system
     * property plus '/', or the built-in default.
     */
    private fun readWebViewCookies(): ArrayList<PersistentCookie> {
        val site = System.getProperty("employment.api.url")?.let { "$it/" } ?: "https://jobs.example/"
        val cookie = CookieManager.getInstance().getCookie(site)
        val cookies = cookie?.split(" ") ?: emptyList()
        val persistentCookies = ArrayList<PersistentCookie>()
        val names = ArrayList<String>()
        cookies.forEach{
            names.add(it)
        }
        persistentCookies.add(PersistentCookie(URI.create(site), names))
        return persistentCookies
    }

    /**
     * Takes the first Set-Cookie value containing S13U50, removes every ';' and returns the text
     * before the first '=', so "abc=S13U50x;" gives "abc". It returns null when the header is
     * absent or nothing matches.
     */
    fun extractUserId(header: Map<String, List<String>>): String? {
        header["Set-Cookie"]?.forEach {
            if (it.contains("S13U50")) {
                return it.replace(";", "").substringBefore("=")
            }
        }
        return null
    }

    /**
     * Within each entry, the first string containing S13U50 yields a user id by the same rule as
     * extractUserId, and that id is logged and set on Repro and on the application object.
     */
    private fun applyUserId(cookies: ArrayList<PersistentCookie>) {
        cookies.forEach{ persistentCookie ->
            try {
                val header = mutableMapOf<String, MutableList<String>>()
                header["Set-Cookie"] = persistentCookie.nameAndValueList
                header["Set-Cookie"]?.find{ it.contains("S13U50") }?.let { cookie ->
                    val userId = cookie.replace(";", "").substringBefore("=")
                    Logger.logVerbose("### userId:${userId} ###")
                    Repro.setUserID(userId)
                    ActivityTracker.getApplication(context).userId = userId
                }
            } catch (ex: IOException) {
                Logger.logException(ex)
            }
        }
    }

    fun writeCookies(withUserId: Boolean = false) {
        var stream: ObjectOutputStream? = null
        try {
            // MODE_PRIVATE replaces the previous file contents before the new snapshot is written.
            stream = ObjectOutputStream(context.openFileOutput("PersistentCookie.dat", Context.MODE_PRIVATE))
            val cookies = readWebViewCookies()
            if (withUserId){
                applyUserId(cookies)
            }
            stream.writeObject(cookies)
            stream.close()
        } catch (ex: IOException) {
            Logger.logDebug("### Cookie Write IOException Error [${ex.message}] ###")
        } finally {
            stream?.close()
        }
    }

    fun writeCookiesWithUserId() {
        writeCookies(withUserId = true)
    }

    /**
     * セッションクッキーを保存する
     */
    fun setCookie(key: String, value: String) {
        val domain = "https://jobs.example"
        // flush writes the CookieManager store to persistent storage immediately.
        CookieManager.getInstance().apply {
            setCookie(domain, "$key=$value")
            flush()
        }
    }

    /**
     * 有効期限付きクッキーを保存。
     * @param expires millisec
     */
    fun setCookieWithExpiry(key: String, value: String, expires: Long) {
        val domain = "https://jobs.example"
        val format = formatExpires(expires)
        CookieManager.getInstance().apply {
            setCookie(domain, "$key=$value; expires=$format")
            flush()
        }
    }

    private fun formatExpires(expires: Long): String {
        // The US locale keeps weekday and month names in English, and the zone is fixed to GMT as
        // the expires attribute expects.
        val expiresFormat = SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss z",java.util.Locale.US) //ミリ秒は含めない
        expiresFormat.timeZone = TimeZone.getTimeZone("GMT")
        return expiresFormat.format(Date(expires))
    }

    /**
     * CookieManager joins cookies with "; ", so each piece is one name=value pair. The method
     * returns null when there are no cookies or no piece has that name.
     */
    fun getCookieValue(key: String): String? {
        val cookie = CookieManager.getInstance().getCookie("https://jobs.example")
        val cookies = cookie?.split("; ")
        if (cookies.isNullOrEmpty()) return null
        cookies.forEach {
            // The value is everything after the first '='. Any further '=' stays part of the
            // value.
            val i = it.split("=", limit = 2)
            if (i[0] == key) {
                return i[1]
            }
        }
        return null
    }
}
