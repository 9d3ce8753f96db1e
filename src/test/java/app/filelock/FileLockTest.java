/*
 * Checks that a FileLock blocks a second lock on the same name and directory until the first one
 * is released.
 */
package app.filelock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileLockTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A second lock on the same file waits until the first is released. */
    @Test
    public void holdsTheFileUntilReleased() throws Exception {
        File dir = folder.getRoot();
        FileLock lock = new FileLock("db", dir, true);
        Thread other = new Thread(() -> new FileLock("db", dir, true).release());
        other.start();
        // Within 300 ms the thread would have finished if the lock were free; still being alive
        // means it is waiting.
        other.join(300);
        assertTrue(other.isAlive());
        lock.release();
        other.join(5000);
        assertFalse(other.isAlive());
    }
}
