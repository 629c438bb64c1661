package app.db.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock object that acts as a normal java lock in addition to an interprocess lock using a file.
 */
public class InterProcessLock {

  /**
   * Shared by every instance in this process and keyed by absolute lock-file path, so instances
   * for the same file share one ReentrantLock. Guarded by synchronizing on the map itself.
   */
  public static final Map<String, Lock> LOCKS = new HashMap<>();
  public final File lockFile;
  public final Lock lock;
  public final boolean multiProcess;
  public FileChannel channel;

  /**
   * Returns the same lock for the same name on every call; the lookup and insert happen under one
   * monitor, so two threads never create separate locks.
   */
  public static Lock lockFor(String name) {
    synchronized (LOCKS) {
      Lock lock = LOCKS.get(name);
      if (lock == null) {
        lock = new ReentrantLock();
        LOCKS.put(name, lock);
      }
      return lock;
    }
  }

  /**
   * Create a lock with the given name file folder.
   *
   * @param name The name of the lock file, without extension
   * @param folder The folder to make the lock in
   * @param multiProcess Whether this lock should include a multi-process lock
   */
  public InterProcessLock(String name, File folder, boolean multiProcess) {
    this.lockFile = new File(folder, name + ".lck");
    this.lock = lockFor(lockFile.getAbsolutePath());
    this.multiProcess = multiProcess;
  }

  /** Acquire the lock object. This will block until the lock is acquired. */
  @SuppressWarnings("resource")
  public void acquire() {
    // The in-process lock is taken first because a file lock is held per JVM and would not keep
    // threads of this process apart.
    lock.lock();
    if (this.multiProcess) {
      try {
        this.channel = new FileOutputStream(lockFile).getChannel();
        this.channel.lock();
      } catch (IOException e) {
        release();
        throw new IllegalStateException("Unable to grab copy lock.", e);
      }
    }
  }

  public void release() {
    if (channel != null) {
      try {
        // Closing the channel drops the file lock; the in-process lock is released last, reversing
        // acquire order.
        channel.close();
      } catch (IOException ignored) {
      }
    }
    lock.unlock();
  }
}
