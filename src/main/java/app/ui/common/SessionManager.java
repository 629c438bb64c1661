package app.ui.common;

/**
 * Type of AppConfig fields that nothing assigns yet.
 */
public interface SessionManager {
}
