/*
 * Binds the activity_no_internet layout. inflate builds the LinearLayout tree and passes it to
 * bind, which finds the try-again button beneath the root and keeps both for callers. bind fails
 * at once if the button is absent, so a returned binding always holds a non-null button.
 */
package com.velronix.parsaplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velronix.parsaplanet.R;

public final class ActivityNoInternetBinding implements ViewBinding {
    public final Button buttonTryAgain;
    private final LinearLayout rootView;

    private ActivityNoInternetBinding(@NonNull LinearLayout rootView, @NonNull Button buttonTryAgain) {
        this.rootView = rootView;
        this.buttonTryAgain = buttonTryAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attaching is done separately below, so a caller
        // passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoInternetBinding bind(@NonNull View rootView) {
        // Kept in a local so that the failure message below can name the id that was looked up.
        int id = R.id.buttonTryAgain;
        Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
        if (buttonTryAgain != null) {
            return new ActivityNoInternetBinding((LinearLayout) rootView, buttonTryAgain);
        }
        // getResourceName gives the id's full readable name, so the exception message ends in
        // id/buttonTryAgain rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
