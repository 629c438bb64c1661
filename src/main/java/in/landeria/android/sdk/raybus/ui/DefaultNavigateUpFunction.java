package in.landeria.android.sdk.raybus.ui;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Fallback navigate-up handler that never consumes the event.
@Metadata(d1 = "\0\b\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"", "invoke", "()Z", "<anonymous>"}, mv = {1, 5, 1})
public final class DefaultNavigateUpFunction
        extends Lambda
        implements Function0 {

    public static final DefaultNavigateUpFunction INSTANCE = new DefaultNavigateUpFunction();

    @Override
    public Object invoke() {
        return invokeBoolean();
    }

    public final boolean invokeBoolean() {
        return false;
    }

    public DefaultNavigateUpFunction() {
        super(0);
    }
}
