/*
 * Holds typed references into the activity_main layout. Both inflate overloads build the view tree
 * from that layout and pass it to bind, which casts the root and wraps it. Callers then reach the
 * root ConstraintLayout either through getRoot or through the main field.
 */
package com.velronix.parsaplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velronix.parsaplanet.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, because the layout's root is itself the view exposed
     * as main.
     */
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from parent
        // without adding the view. Adding happens only below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout main = (ConstraintLayout) rootView;
        return new ActivityMainBinding((ConstraintLayout) rootView, main);
    }
}
