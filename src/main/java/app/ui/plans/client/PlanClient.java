package app.ui.plans.client;

/**
 * Type of AppConfig fields that nothing assigns yet.
 */
public interface PlanClient {
}
