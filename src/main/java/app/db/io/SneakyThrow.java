package app.db.io;

/**
 * Helps to 'sneakily' rethrow an exception.
 */
public class SneakyThrow {
  /**
   * Throws e unchanged, checked or not, without declaring it.
   */
  public static void rethrow(Exception e) {
    SneakyThrow.<RuntimeException>sneakyThrow(e);
  }

  public static <E extends Throwable> void sneakyThrow(Throwable e) throws E {
    // The cast is erased, so it never fails at runtime.
    throw (E) e;
  }
}
