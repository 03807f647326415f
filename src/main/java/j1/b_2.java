package j1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup that every binding's bind() uses.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Finds the descendant of rootView with the given id, or null when there is none.
     */
    public static View f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
