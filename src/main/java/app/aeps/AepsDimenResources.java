/*
 * Exposes one compile-time integer constant that other code can reference by name.
 */
package app.aeps;

public final class AepsDimenResources {

    public static final int bankSpacing = 2131165931;

}
