package n1;

import android.view.View;
import android.view.ViewGroup;

/**
 * R8's bucket under the name the files use: ViewBindings.findChildViewById (written out here: the
 * view-binding library is not served).
 */
public final class f_2 {
    private f_2() {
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
