/*
 * Reads a four-byte big-endian integer at offset 60 of a file's header and takes a shared lock on
 * just those bytes; the channel is closed on every path, even when reading fails.
 */
package app.db.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Read the database version. */
public class DatabaseVersionReader {
  public static int readVersion(File file) throws IOException {
    FileChannel channel = null;
    try {
      final ByteBuffer buffer = ByteBuffer.allocate(4);
      channel = new FileInputStream(file).getChannel();
      channel.tryLock(60, 4, true); // Only the int we want to read is locked
      channel.position(60);
      // A short read fails with IOException rather than returning a partial value; a file under 64
      // bytes is one way this happens.
      if (channel.read(buffer) != 4) {
        throw new IOException(
            "Bad database header, unable to read 4 bytes at offset " + 60);
      }
      ((Buffer) buffer).rewind();
      return buffer.getInt();
    } finally {
      if (channel != null) {
        channel.close();
      }
    }
  }
}
