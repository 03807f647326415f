/*
 * Holds typed references to the views of the connect-server screen, so callers reach them without
 * repeated lookups. inflate builds the layout from R.layout.fragment_connect, adds it to a parent
 * if asked, then hands the root to bind. bind looks up each required child in a fixed order and,
 * once all are found, passes them with the root to the constructor. The first child that is absent
 * ends the search with a NullPointerException naming it. All fields are final and set once, so an
 * instance always reflects the tree it was bound to.
 */
package org.daldano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.daldano.mobile.R;

public final class FragmentConnectBinding {
    /**
     * Root of the bound tree; connectServerRoot below holds the very same object, since bind
     * passes the root for both.
     */
    public final ConstraintLayout rootView;
    public final Button chooseServerButton;
    public final Button connectButton;
    public final ConstraintLayout connectServerRoot;
    public final AppCompatTextView connectTitle;
    public final TextView connectionErrorText;
    public final CircularProgressIndicator connectionProgress;
    public final AppCompatTextView headerAppName;
    public final EditText hostInput;
    public final AppCompatImageView logo;

    /**
     * Stores the given references as they are, with no null checks; bind is the path that ensures
     * each one is present.
     */
    public FragmentConnectBinding(
            ConstraintLayout rootView,
            Button chooseServerButton,
            Button connectButton,
            ConstraintLayout connectServerRoot,
            AppCompatTextView connectTitle,
            TextView connectionErrorText,
            CircularProgressIndicator connectionProgress,
            AppCompatTextView headerAppName,
            EditText hostInput,
            AppCompatImageView logo
    ) {
        this.rootView = rootView;
        this.chooseServerButton = chooseServerButton;
        this.connectButton = connectButton;
        this.connectServerRoot = connectServerRoot;
        this.connectTitle = connectTitle;
        this.connectionErrorText = connectionErrorText;
        this.connectionProgress = connectionProgress;
        this.headerAppName = headerAppName;
        this.hostInput = hostInput;
        this.logo = logo;
    }

    /**
     * Returns the same object as rootView and connectServerRoot.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is told not to attach, and the view is added by hand only when asked; parent
     * must be non-null when attachToParent is true, or addView throws. A non-null parent still
     * lets the inflater build layout params for the root.
     */
    public static FragmentConnectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_connect, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentConnectBinding bind(View rootView) {
        // id is set to each view's ID just before its search, so when control leaves the labeled
        // block it names the first view that was not found.
        int id;
        missingId: {
            id = R.id.chooseServerButton;
            // Each lookup searches only the root's descendants and casts the result; a view with
            // this ID but of another type throws ClassCastException rather than the missing-view
            // error.
            Button chooseServerButton = (Button) ViewBindings.findChildViewById(rootView, R.id.chooseServerButton);
            if (chooseServerButton != null) {
                id = R.id.connectButton;
                Button connectButton = (Button) ViewBindings.findChildViewById(rootView, R.id.connectButton);
                if (connectButton != null) {
                    // The root is not looked up, because the child search never matches the root
                    // itself; it is cast straight to ConstraintLayout, so a root of another type
                    // throws ClassCastException.
                    ConstraintLayout connectServerRoot = (ConstraintLayout) rootView;
                    id = R.id.connectTitle;
                    AppCompatTextView connectTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.connectTitle);
                    if (connectTitle != null) {
                        id = R.id.connectionErrorText;
                        TextView connectionErrorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.connectionErrorText);
                        if (connectionErrorText != null) {
                            id = R.id.connectionProgress;
                            CircularProgressIndicator connectionProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.connectionProgress);
                            if (connectionProgress != null) {
                                id = R.id.headerAppName;
                                AppCompatTextView headerAppName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.headerAppName);
                                if (headerAppName != null) {
                                    id = R.id.hostInput;
                                    EditText hostInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.hostInput);
                                    if (hostInput != null) {
                                        id = R.id.logo;
                                        AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
                                        if (logo != null) {
                                            // Reached only when all eight lookups succeed; the
                                            // root is passed twice, as rootView and as
                                            // connectServerRoot.
                                            return new FragmentConnectBinding(
                                                    connectServerRoot,
                                                    chooseServerButton,
                                                    connectButton,
                                                    connectServerRoot,
                                                    connectTitle,
                                                    connectionErrorText,
                                                    connectionProgress,
                                                    headerAppName,
                                                    hostInput,
                                                    logo
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if both buttons and connectTitle are found but connectionErrorText is not, id
        // is R.id.connectionErrorText here, the message ends with that resource's full name, and
        // the later views are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
