package app.filelock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock on a file, shared by all instances that use the same lock file path.
 * <p>
 * When you use this lock, be sure to call release() in a finally block; otherwise, the lock may not
 * be released if an exception is thrown.
 * </p>
 */
public final class FileLock {
    /**
     * Maps each lock file's absolute path to its in-process lock. Every read and write happens
     * while synchronized on this map, and any new access must do the same.
     */
    public static final HashMap LOCKS = new HashMap();
    public FileChannel channel;
    public final File lockFile;
    public final Lock threadLock;
    public final boolean exclusive;

    /**
     * Creates and acquires the lock for a file, waiting while another holds it. Instances with the
     * same lock file path share one in-process lock. Locks <b>MUST</b> be released by calling
     * release() after the file operation is complete.
     *
     * @param fileName   a unique name to prevent conflicting locks on the same file
     * @param parentDir  the directory to put the .lck file
     * @param exclusive  whether the lock is exclusive
     */
    public FileLock(final String fileName, final File parentDir, final boolean exclusive) {
        lockFile = new File(parentDir, fileName + ".lck");

        Lock lock;
        // The key is the absolute path, so a relative and an absolute parentDir naming the same
        // directory share one lock. For example, "data" and "db" both resolve to
        // ".../data/db.lck".
        final String key = lockFile.getAbsolutePath();

        // Lookup and insert happen together under the map's monitor, so two threads asking for the
        // same path never create two different locks.
        synchronized (LOCKS) {
            lock = (Lock) LOCKS.get(key);
            if (lock == null) {
                lock = new ReentrantLock();
                LOCKS.put(key, lock);
            }
        }
        threadLock = lock;
        this.exclusive = exclusive;
        // Held from here until release(): the thread lock first, then the file, shared when not
        // exclusive.
        threadLock.lock();
        try {
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            channel.lock(0L, Long.MAX_VALUE, !exclusive);
        } catch (IOException e) {
            release();
            throw new IllegalStateException("Unable to lock " + lockFile, e);
        }
    }

    /**
     * Release the lock, closing the channel if one is open. Failure to call this method may
     * result in the file never being unlocked for other locks.
     */
    public final void release() {
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
            }
        }
        // This runs after the channel close, even if close failed. A ReentrantLock may only be
        // unlocked by the thread that holds it.
        threadLock.unlock();
    }
}
