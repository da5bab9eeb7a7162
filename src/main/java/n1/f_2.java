package n1;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * R8's bucket under the name the files use: kotlinx.coroutines' launch and withContext, Dagger's
 * Providers.asDaggerProvider and ViewBindings.findChildViewById (written out here: the view-binding
 * library is not served).
 */
public final class f_2 {
    private f_2() {
    }

    /** launch(scope, context, start, block), where bits 1 and 2 of defaults give context and start their defaults. */
    public static Job y0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** withContext(context, block) */
    public static <T> Object W0(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** dagger.internal.Providers.asDaggerProvider */
    public static <T> dagger.internal.Provider<T> P(javax.inject.Provider<T> provider) {
        return dagger.internal.Providers.asDaggerProvider(provider);
    }

    /** ViewBindings.findChildViewById(rootView, id): the first view with the id below rootView, or null. */
    public static <T extends View> T h0(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
