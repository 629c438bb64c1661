/*
 * Robolectric tests for the database file helpers. They cover ChannelCopier copying a packaged
 * database and closing its output, DatabaseVersionReader reading a version from the header, and
 * InterProcessLock holding a lock file between threads. Each test works in a TemporaryFolder, so
 * no files carry over.
 */
package app.db.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@RunWith(RobolectricTestRunner.class)
public class DbIoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A packaged database is copied into place and its version read from its header. */
    @Test
    public void copiesADatabaseAndReadsItsVersion() throws IOException {
        byte[] database = new byte[100];
        // ByteBuffer writes big-endian, so 42 sits in bytes 60 to 63, where readVersion is
        // expected to find it.
        ByteBuffer.wrap(database).putInt(60, 42);
        File copy = folder.newFile("shop.db");
        FileChannel output = new FileOutputStream(copy).getChannel();

        ChannelCopier.copy(Channels.newChannel(new ByteArrayInputStream(database)), output);

        // copy has to close the output channel itself.
        assertFalse(output.isOpen());
        assertArrayEquals(database, Files.readAllBytes(copy.toPath()));
        assertEquals(42, DatabaseVersionReader.readVersion(copy));

        File torn = folder.newFile("torn.db");
        // These 62 bytes end before the four version bytes at offset 60, so reading must fail.
        Files.write(torn.toPath(), new byte[62]);
        assertThrows(IOException.class, () -> DatabaseVersionReader.readVersion(torn));
    }

    @Test
    public void lockKeepsOutOtherThreadsUntilReleased() throws Exception {
        File dir = folder.getRoot();
        InterProcessLock first = new InterProcessLock("copy", dir, true);
        first.acquire();
        // The lock file is the lock's name plus .lck, in the given folder.
        assertTrue(new File(dir, "copy.lck").exists());
        try (FileChannel other = new RandomAccessFile(new File(dir, "copy.lck"), "rw").getChannel()) {
            // Inside one JVM, locking a file region that is already held throws
            // OverlappingFileLockException, so this shows the first lock is really held.
            assertThrows(Exception.class, () -> other.tryLock());
        }

        CompletableFuture<Void> second = CompletableFuture.runAsync(() -> {
            InterProcessLock lock = new InterProcessLock("copy", dir, false);
            lock.acquire();
            lock.release();
        });
        // The second thread is still blocked after 200 ms while the first lock is held.
        assertThrows(TimeoutException.class, () -> second.get(200, TimeUnit.MILLISECONDS));
        first.release();
        // After the release, the second thread acquires and releases within 10 seconds.
        second.get(10, TimeUnit.SECONDS);

        // a lock file that can't be opened leaves the lock free for the next acquire
        InterProcessLock missing = new InterProcessLock("copy", new File(dir, "gone"), true);
        assertThrows(IllegalStateException.class, missing::acquire);
        // get fails the test if this acquire blocks past 10 seconds or throws.
        CompletableFuture.runAsync(() -> new InterProcessLock("copy", new File(dir, "gone"), false).acquire())
                .get(10, TimeUnit.SECONDS);
    }
}
