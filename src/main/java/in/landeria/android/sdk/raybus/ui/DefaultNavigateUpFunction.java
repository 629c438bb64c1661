/*
 * Supplies one shared zero-argument function that returns false, used by HomeActivity as its
 * fallback navigate-up callback.
 */
package in.landeria.android.sdk.raybus.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Fallback navigate-up handler that never consumes the event.
public final class DefaultNavigateUpFunction
        extends Lambda
        implements Function0 {

    public static final DefaultNavigateUpFunction INSTANCE = new DefaultNavigateUpFunction();

    @Override
    public Object invoke() {
        // Boxes false into a Boolean, which NavigateUpListener then unboxes.
        return invokeBoolean();
    }

    public final boolean invokeBoolean() {
        return false;
    }

    public DefaultNavigateUpFunction() {
        super(0);
    }
}
