/*
 * Exposes two compile-time integer constants that other code can reference by name.
 */
package app.aeps;

public final class AepsIntResources {

    public static final int bankItemLayout = 2131099678;
    public static final int bankListLayout = 2131099679;

}
