package app.pool;

/**
 * Keeps whether a pooled object is in the pool (released) or handed out.
 */
public class StateVerifier {
    private volatile boolean isReleased;

    public void setRecycled(boolean isReleased) {
        this.isReleased = isReleased;
    }
}
