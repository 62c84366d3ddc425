/*
 * Binds the activity_update layout: two buttons and two text views under a LinearLayout root.
 * inflate creates the tree and always hands it to bind, which resolves each child by id in turn.
 * bind throws on the first child that is missing, so a binding exists only when all four views are
 * present.
 */
package com.velronix.parsaplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velronix.parsaplanet.R;

public final class ActivityUpdateBinding implements ViewBinding {
    public final Button buttonUpdate;
    public final Button buttonUpdateLater;
    public final TextView textViewDescription;
    public final TextView textViewNewVersion;
    /**
     * Returned by getRoot; the other fields are children found beneath it.
     */
    private final LinearLayout rootView;

    private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button buttonUpdate, @NonNull Button buttonUpdateLater, @NonNull TextView textViewDescription, @NonNull TextView textViewNewVersion) {
        this.rootView = rootView;
        this.buttonUpdate = buttonUpdate;
        this.buttonUpdateLater = buttonUpdateLater;
        this.textViewDescription = textViewDescription;
        this.textViewNewVersion = textViewNewVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent: the view gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateBinding bind(@NonNull View rootView) {
        // Lookups run buttonUpdate, buttonUpdateLater, textViewDescription, then
        // textViewNewVersion. If, say, both text views are absent, the message names
        // textViewDescription alone, since it is checked first.
        int id = R.id.buttonUpdate;
        Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
        if (buttonUpdate == null) {
            // getResourceName turns the numeric id into its readable name, so the message
            // identifies the view by a name ending in id/buttonUpdate.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.buttonUpdateLater;
        Button buttonUpdateLater = ViewBindings.findChildViewById(rootView, id);
        if (buttonUpdateLater == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.textViewDescription;
        TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
        if (textViewDescription == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.textViewNewVersion;
        TextView textViewNewVersion = ViewBindings.findChildViewById(rootView, id);
        if (textViewNewVersion == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when all four lookups have succeeded; the root cast throws
        // ClassCastException for a view that is not a LinearLayout.
        return new ActivityUpdateBinding((LinearLayout) rootView, buttonUpdate, buttonUpdateLater, textViewDescription, textViewNewVersion);
    }
}
