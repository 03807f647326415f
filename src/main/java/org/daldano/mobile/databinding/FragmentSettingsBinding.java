/*
 * Binds the settings screen layout, a toolbar over a RecyclerView, into typed fields. inflate
 * builds R.layout.fragment_settings and passes its root to bind, which finds both children and
 * builds the binding or throws naming the one that is missing.
 */
package org.daldano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import org.daldano.mobile.R;

public final class FragmentSettingsBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public FragmentSettingsBinding(ConstraintLayout rootView, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the view itself; parent must be non-null when
     * attachToParent is true.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSettingsBinding bind(View rootView) {
        // Holds the ID being searched for, so the exception below names the first absent view.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    // The root is cast unchecked to ConstraintLayout; another root type throws
                    // ClassCastException.
                    return new FragmentSettingsBinding((ConstraintLayout) rootView, recyclerView, toolbar);
                }
            }
        }
        // Example: if recyclerView is found but toolbar is not, id is R.id.toolbar and the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
