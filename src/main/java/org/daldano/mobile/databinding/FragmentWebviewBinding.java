/*
 * Binds the web view screen layout, a WebView plus a FrameLayout used as a progress indicator
 * under a CoordinatorLayout root, into typed fields. inflate builds R.layout.fragment_webview and
 * passes its root to bind, which finds both children and builds the binding or throws naming the
 * missing one.
 */
package org.daldano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import org.daldano.mobile.R;

public final class FragmentWebviewBinding {
    public final CoordinatorLayout rootView;
    public final FrameLayout progressIndicator;
    public final WebView webView;

    public FragmentWebviewBinding(CoordinatorLayout rootView, FrameLayout progressIndicator, WebView webView) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.webView = webView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Never lets the inflater attach; adds the view by hand, which needs a non-null parent when
     * attachToParent is true.
     */
    public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentWebviewBinding bind(View rootView) {
        // Set to each ID before its lookup, so a failed lookup leaves it naming that view.
        int id;
        missingId: {
            id = R.id.progressIndicator;
            FrameLayout progressIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.progressIndicator);
            if (progressIndicator != null) {
                id = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
                if (webView != null) {
                    // The root is cast unchecked to CoordinatorLayout, so a root of another type
                    // throws ClassCastException.
                    return new FragmentWebviewBinding((CoordinatorLayout) rootView, progressIndicator, webView);
                }
            }
        }
        // Example: if progressIndicator is missing, webView is never searched and the message
        // names R.id.progressIndicator.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
