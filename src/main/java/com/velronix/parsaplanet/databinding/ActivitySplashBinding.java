/*
 * Binds the activity_splash layout, a LinearLayout root holding an image, a progress bar and a
 * version text view. Both inflate overloads end in bind, which looks up the three children in a
 * fixed order. It builds the binding only once all three are found, so every public field is
 * non-null on a returned instance.
 */
package com.velronix.parsaplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velronix.parsaplanet.R;

public final class ActivitySplashBinding implements ViewBinding {
    public final ImageView imageView;
    public final ProgressBar progressBar;
    /**
     * Kept private and exposed through getRoot, already typed as LinearLayout so callers need no
     * cast.
     */
    private final LinearLayout rootView;
    public final TextView textViewVersion;

    private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull TextView textViewVersion) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textViewVersion = textViewVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent contributes only layout params. With
        // attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // One id variable is reused for each lookup, so every failure branch reports exactly the
        // id that has just come back missing.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The checks run in order, so when several views are absent the exception names only the
        // first. For example, a layout missing both imageView and progressBar reports imageView.
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.textViewVersion;
        TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
        if (textViewVersion == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the given root is not a LinearLayout.
        return new ActivitySplashBinding((LinearLayout) rootView, imageView, progressBar, textViewVersion);
    }
}
