/*
 * Guards a named resource with an in-process ReentrantLock shared by name and, optionally, an
 * exclusive lock on a "name.lck" file so that other processes are kept out as well. Every lock
 * call must be paired with unlock. If the file lock cannot be taken, only the thread lock stays
 * held.
 */
package filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class ProcessFileLock(name: String, parent: File?, private val useFileLock: Boolean): Any()
{
    private val lockFile = parent?.let { File(parent, "$name.lck") }
    private val threadLock = getLock(name)
    private var channel: FileChannel? = null

    companion object
    {
        private val locks = HashMap<String, Lock>()

        // Synchronized so that instances with the same name, for example two named "db", get one
        // shared ReentrantLock.
        private fun getLock(name: String) = synchronized(locks)
        {
            locks.getOrPut(name){ ReentrantLock() }
        }

    }

    /**
     * ロックを獲得する。
     */
    fun lock(useFileLock: Boolean = this.useFileLock)
    {
        // Taken before the file lock and kept even when the file lock fails.
        threadLock.lock()
        if(useFileLock)
        {
            try
            {
                if (lockFile == null) throw IOException("No lock directory was provided.")

                lockFile.parentFile?.mkdirs()
                channel = FileOutputStream(lockFile).channel
                channel!!.lock()
            } catch (ex: IOException)
            {
                runCatching { channel?.close() }
                channel = null
            }
        }
    }

    /**
     * ロックを解く
     */
    fun unlock()
    {
        try
        {
            channel?.close()
        } catch (ex: IOException)
        {
        }
        threadLock.unlock()
    }

}
