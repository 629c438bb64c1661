/*
 * Builds ViewModels from a supplied creator function and ignores which class is requested. Each
 * create call invokes the creator again.
 */
package in.landeria.android.sdk.vouchers.ui.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BaseViewModelFactory<T> implements ViewModelProvider.Factory {

    private final Function0<T> creator;

    public BaseViewModelFactory(Function0<? extends T> creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");

        this.creator = (Function0<T>) creator;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // The result is cast without a check, so a creator that returns the wrong type fails with
        // a ClassCastException where the caller uses the result.
        return (T) creator.invoke();
    }

    public final Function0<T> getCreator() {
        return creator;
    }

}
