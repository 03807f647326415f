/*
 * Holds typed references to the views of the video player screen: the player, a loading indicator,
 * playback text, an unlock button and a gesture overlay with its own image and progress bar.
 * inflate builds R.layout.fragment_player, optionally adds it to a parent, and passes the root to
 * bind. bind searches for each required child in a fixed order and constructs the binding only
 * when every one is found; otherwise it throws a NullPointerException naming the first missing ID.
 * The fields are final, so an instance is tied to the single tree it was bound from.
 */
package org.daldano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import org.daldano.mobile.R;

public final class FragmentPlayerBinding {
    /**
     * Root of the tree, a FrameLayout; playerOverlay is a separate FrameLayout found among its
     * descendants, not the root.
     */
    public final FrameLayout rootView;
    public final AppCompatImageView gestureOverlayImage;
    public final LinearLayout gestureOverlayLayout;
    public final ProgressBar gestureOverlayProgress;
    public final ProgressBar loadingIndicator;
    public final AppCompatTextView playbackInfo;
    public final FrameLayout playerOverlay;
    public final PlayerView playerView;
    public final AppCompatImageButton unlockScreenButton;

    /**
     * Copies the references unchecked; only bind guarantees they are non-null.
     */
    public FragmentPlayerBinding(
            FrameLayout rootView,
            AppCompatImageView gestureOverlayImage,
            LinearLayout gestureOverlayLayout,
            ProgressBar gestureOverlayProgress,
            ProgressBar loadingIndicator,
            AppCompatTextView playbackInfo,
            FrameLayout playerOverlay,
            PlayerView playerView,
            AppCompatImageButton unlockScreenButton
    ) {
        this.rootView = rootView;
        this.gestureOverlayImage = gestureOverlayImage;
        this.gestureOverlayLayout = gestureOverlayLayout;
        this.gestureOverlayProgress = gestureOverlayProgress;
        this.loadingIndicator = loadingIndicator;
        this.playbackInfo = playbackInfo;
        this.playerOverlay = playerOverlay;
        this.playerView = playerView;
        this.unlockScreenButton = unlockScreenButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * For callers without a parent: the inflater gets null, so the root's layout params are not
     * built from a parent, and nothing is attached.
     */
    public static FragmentPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the view is added by hand afterwards, which needs a non-null
     * parent whenever attachToParent is true.
     */
    public static FragmentPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentPlayerBinding bind(View rootView) {
        // Updated before each search so that, on leaving the labeled block, it holds the ID of the
        // first view that could not be found.
        int id;
        missingId: {
            id = R.id.gestureOverlayImage;
            // Each found view is cast to its declared type; a matching ID on a view of another
            // type throws ClassCastException instead of the missing-view error.
            AppCompatImageView gestureOverlayImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.gestureOverlayImage);
            if (gestureOverlayImage != null) {
                id = R.id.gestureOverlayLayout;
                LinearLayout gestureOverlayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.gestureOverlayLayout);
                if (gestureOverlayLayout != null) {
                    id = R.id.gestureOverlayProgress;
                    ProgressBar gestureOverlayProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.gestureOverlayProgress);
                    if (gestureOverlayProgress != null) {
                        id = R.id.loadingIndicator;
                        ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
                        if (loadingIndicator != null) {
                            id = R.id.playbackInfo;
                            AppCompatTextView playbackInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.playbackInfo);
                            if (playbackInfo != null) {
                                id = R.id.playerOverlay;
                                FrameLayout playerOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.playerOverlay);
                                if (playerOverlay != null) {
                                    id = R.id.playerView;
                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
                                    if (playerView != null) {
                                        id = R.id.unlockScreenButton;
                                        AppCompatImageButton unlockScreenButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.unlockScreenButton);
                                        if (unlockScreenButton != null) {
                                            // All eight children were found; the root is cast to
                                            // FrameLayout only at this point, so a root of another
                                            // type fails after every search has run.
                                            return new FragmentPlayerBinding(
                                                    (FrameLayout) rootView,
                                                    gestureOverlayImage,
                                                    gestureOverlayLayout,
                                                    gestureOverlayProgress,
                                                    loadingIndicator,
                                                    playbackInfo,
                                                    playerOverlay,
                                                    playerView,
                                                    unlockScreenButton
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
        // Example: if every view up to playerView is present but unlockScreenButton is absent, id
        // is R.id.unlockScreenButton here and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
