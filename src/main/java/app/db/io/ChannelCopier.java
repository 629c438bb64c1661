package app.db.io;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

/** Copies the contents of a channel into a file channel. */
public class ChannelCopier {
  /** Copy the input channel into the given file channel and close both. */
  @SuppressLint("LambdaLast")
  public static void copy(ReadableByteChannel input, FileChannel output) throws IOException {
    try {
      // Up to API 23 the copy goes through streams in 4096-byte chunks; later versions use
      // transferFrom from output position 0 with no length cap.
      if (Build.VERSION.SDK_INT <= 23) {
        final InputStream inToRead = Channels.newInputStream(input);
        final OutputStream outToWrite = Channels.newOutputStream(output);
        final byte[] buffer = new byte[4096];
        int read = 0;
        while ((read = inToRead.read(buffer)) > 0) {
          outToWrite.write(buffer, 0, read);
        }
      } else {
        output.transferFrom(input, 0, Long.MAX_VALUE);
      }
      // Flushes file content to storage, without metadata, before the channels are closed.
      output.force(false);
    } finally {
      // Both channels are closed even when the copy throws.
      input.close();
      output.close();
    }
  }
}
