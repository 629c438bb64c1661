package in.landeria.android.sdk.raybus.ui;

import c.w.y.AppBarConfiguration;

import p.Metadata;
import p.e0.c.Function0;
import p.e0.d.Intrinsics;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NavigateUpListener
        implements AppBarConfiguration.OnNavigateUpListener {

    private final Function0 function;

    public NavigateUpListener(Function0 function) {
        this.function = function;
    }

    // The function must return a Boolean; a null or any other type fails at the unboxing cast.
    public final boolean onNavigateUp() {
        Object object = function.invoke();
        Intrinsics.b(object, "invoke(...)");
        return (boolean) object;
    }
}
