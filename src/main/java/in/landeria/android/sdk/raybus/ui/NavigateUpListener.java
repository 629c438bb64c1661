/*
 * Adapts a Kotlin zero-argument function to AppBarConfiguration's navigate-up callback by calling
 * it and returning its result as a boolean.
 */
package in.landeria.android.sdk.raybus.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpListener
        implements AppBarConfiguration.OnNavigateUpListener {

    private final Function0 function;

    public NavigateUpListener(Function0 function) {
        this.function = function;
    }

    /**
     * A null result throws before unboxing, and a result that is not a Boolean fails the cast.
     */
    public final boolean onNavigateUp() {
        Object object = function.invoke();
        Intrinsics.checkNotNullExpressionValue(object, "invoke(...)");
        return (boolean) object;
    }
}
