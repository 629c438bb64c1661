/*
 * Process-wide holder for shared AEPS state: the configuration, the latest process response and
 * the bank list, created lazily from a stored application context. Companion.init must run before
 * the first Companion.getInstance. getInstance reads the Kotlin Lazy, whose initializer
 * (InstanceInitializer) calls SingletonHolder.createInstance, which reads the static appContext
 * through getContext. If init has not run, that read throws, and the error is rethrown as an
 * IllegalStateException. A Kotlin Lazy whose initializer throws stays unset, so a later
 * getInstance after init can still succeed. Once the instance exists, further init calls replace
 * appContext but not the instance's own context field.
 */
package app.aeps.application;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lordafen.aepssdk.data.Bank;
import com.lordafen.aepssdk.data.ProcessAepsResponse;
import com.lordafen.aepssdk.util.config.AepsConfiguration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AepsApplication {

    public static final Companion Companion = new Companion(null);

    /**
     * LazyKt.lazy with only an initializer uses Kotlin's synchronized mode, so concurrent first
     * calls to getInstance build one instance.
     */
    public static final Lazy<AepsApplication> instanceLazy = LazyKt.lazy(InstanceInitializer.INSTANCE);

    public Context context;

    public ProcessAepsResponse processAepsResponse;

    public List<Bank> banks;

    public AepsConfiguration aepsConfiguration;

    public AepsApplication(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Starts as an empty list rather than null, and setBanks rejects null, so getBanks never
        // returns null.
        this.banks = new ArrayList();
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public final AepsConfiguration getAepsConfiguration() {
        return aepsConfiguration;
    }

    public final List<Bank> getBanks() {
        return banks;
    }

    public final ProcessAepsResponse getProcessAepsResponse() {
        return processAepsResponse;
    }

    public final void setAepsConfiguration(AepsConfiguration aepsConfiguration) {
        this.aepsConfiguration = aepsConfiguration;
    }

    public final void setBanks(List<Bank> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        banks = list;
    }

    public final void setProcessAepsResponse(ProcessAepsResponse processAepsResponse) {
        this.processAepsResponse = processAepsResponse;
    }

    public static final class Companion {
        public Companion() {}

        public final Context getContext() {
            Context context = AepsApplication.appContext;
            if (context != null) {
                return context;
            }
            // This call always throws, so the return below is never reached; callers get either a
            // context or an exception.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return null;
        }

        public final AepsApplication getInstance() {
            return (AepsApplication) AepsApplication.getInstanceLazy().getValue();
        }

        public final void init(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Companion.setContext(context);
        }

        public final void setContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            AepsApplication.appContext = context;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class SingletonHolder {
            public static final AepsApplication.Companion.SingletonHolder INSTANCE = new SingletonHolder();

            public final AepsApplication createInstance() {
                try {
                    // getContext throws when init has not stored a context; the catch turns that
                    // into a message naming the call order that is required.
                    return new AepsApplication(Companion.getContext());
                } catch (UninitializedPropertyAccessException e) {
                    throw new IllegalStateException("AepsApplication.init must be called before referencing the singleton instance");
                }
            }
        }
    }

    /**
     * Static and shared by all callers; only Companion.setContext writes it, and createInstance
     * reads it once, when the singleton is first built.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
}
