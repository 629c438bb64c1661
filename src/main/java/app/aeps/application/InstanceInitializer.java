/*
 * Adapts singleton creation to Kotlin's zero-argument Function0 so AepsApplication's Lazy can call
 * it; each invoke delegates to SingletonHolder.createInstance.
 */
package app.aeps.application;

import app.aeps.application.AepsApplication.Companion.SingletonHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceInitializer extends Lambda<AepsApplication> implements Function0<AepsApplication> {

    public static final InstanceInitializer INSTANCE = new InstanceInitializer();

    public InstanceInitializer() {
        // The arity passed to Lambda is 0 because invoke takes no arguments.
        super(0);
    }

    @Override
    public final AepsApplication invoke() {
        return SingletonHolder.INSTANCE.createInstance();
    }
}
