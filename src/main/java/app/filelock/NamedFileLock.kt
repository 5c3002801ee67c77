/*
 * Serializes work under a string name. Instances in one process that share a name also share one
 * ReentrantLock from a process-wide map. When acquire's flag is true, it also takes an exclusive
 * OS lock on a file of that name inside the given directory, which keeps other processes out as
 * well. Each acquire must be paired with a release on the same instance, which closes the channel
 * to drop the file lock and then unlocks the in-process lock.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class NamedFileLock(name: String, file: File?, shared: Boolean) {

    companion object {
        /**
         * Shared by all instances and guarded by synchronizing on the map itself, because HashMap
         * is not thread-safe.
         */
        private val locks: MutableMap<String, Lock> = HashMap()
    }

    private val shared: Boolean
    private val lockFile: File?
    private val lock: Lock
    private var channel: FileChannel? = null

    init {
        lockFile = if (file != null) {
            File(file, "$name")
        } else {
            null
        }
        lock = synchronized(locks) {
            // computeIfAbsent makes later instances with the same name reuse the first lock
            // created for it.
            locks.computeIfAbsent(name) { ReentrantLock() }
        }
        this.shared = shared
    }

    fun acquire(async: Boolean) {
        lock.lock()
        if (async) {
            try {
                channel = if (lockFile != null) {
                    val parent = lockFile.getParentFile()
                    if (parent != null) {
                        parent.mkdirs()
                    }
                    val ch: FileChannel = FileOutputStream(lockFile).getChannel()
                    // Blocks until an exclusive lock on the whole file is granted.
                    ch.lock()
                    ch
                } else {
                    throw IOException("No lock directory was provided.")
                }
            } catch (ignored: IOException) {
                // Any I/O failure, including having no directory, leaves the caller holding only
                // the in-process lock.
                channel = null
            }
        }
    }

    fun release() {
        try {
            if (channel != null) {
                channel!!.close()
            }
        } catch (ignored: IOException) {
        }
        // Unlocking comes after the file lock is dropped. Calling release without a matching
        // acquire makes ReentrantLock throw IllegalMonitorStateException.
        lock.unlock()
    }
}
