package androidx.activity.result;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * R8's lambda class for an OnSuccessListener that hands the task's result to a Kotlin function;
 * variant is R8's index of the call site and changes nothing.
 */
public final class a_2 implements OnSuccessListener<Object> {
    private final Function1<Object, ?> callback;

    @SuppressWarnings("unchecked")
    public a_2(Object callback, int variant) {
        this.callback = (Function1<Object, ?>) callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
