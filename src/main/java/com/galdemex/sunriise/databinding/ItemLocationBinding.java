/*
 * Wraps one inflated item_location row and gives typed, non-null references to its child views.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent themselves
 * if asked, and pass the root to bind. bind looks up each required view in a fixed order and
 * builds the binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * that names the first missing id. The outer ConstraintLayout serves as both the root and
 * constraintForeground.
 */
package com.galdemex.sunriise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.sunriise.R;

public final class ItemLocationBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object that bind also stores in
     * constraintForeground.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView alarmsOn;

    @NonNull
    public final ImageButton buttonDelete;

    /**
     * Not a separate child view: bind fills it with the root itself, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout constraintForeground;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageCheck;

    @NonNull
    public final ImageView imageLocation;

    @NonNull
    public final LinearLayout layoutImage;

    @NonNull
    public final TextView locationName;

    @NonNull
    public final ImageView notificationsOn;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarmsOn,
            @NonNull ImageButton buttonDelete, @NonNull ConstraintLayout constraintForeground,
            @NonNull View divider, @NonNull ImageView imageCheck, @NonNull ImageView imageLocation,
            @NonNull LinearLayout layoutImage, @NonNull TextView locationName,
            @NonNull ImageView notificationsOn) {
        this.rootView = rootView;
        this.alarmsOn = alarmsOn;
        this.buttonDelete = buttonDelete;
        this.constraintForeground = constraintForeground;
        this.divider = divider;
        this.imageCheck = imageCheck;
        this.imageLocation = imageLocation;
        this.layoutImage = layoutImage;
        this.locationName = locationName;
        this.notificationsOn = notificationsOn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes get no container to resolve
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the inflated root rather than the
        // parent, and bind receives the right view; the parent is passed only so the root's layout
        // params are generated from it.
        View root = inflater.inflate(R.layout.item_location, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Any break jumps past the return to the throw below, with id still holding the id of the
        // view that was not found.
        missingId: {
            id = R.id.alarms_on;
            // The lookup's generic result is assigned to the declared type, so a view of another
            // class under this id fails with ClassCastException instead of the missing-view
            // message.
            ImageView alarmsOn = ViewBindings.findChildViewById(rootView, id);
            if (alarmsOn == null) {
                break missingId;
            }

            id = R.id.button_delete;
            ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }

            // The root is cast instead of being looked up by id, so a root that is not a
            // ConstraintLayout throws ClassCastException here, after the first two lookups have
            // passed.
            ConstraintLayout constraintForeground = (ConstraintLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.image_check;
            ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
            if (imageCheck == null) {
                break missingId;
            }

            id = R.id.image_location;
            ImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
            if (imageLocation == null) {
                break missingId;
            }

            id = R.id.layout_image;
            LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.location_name;
            TextView locationName = ViewBindings.findChildViewById(rootView, id);
            if (locationName == null) {
                break missingId;
            }

            id = R.id.notifications_on;
            ImageView notificationsOn = ViewBindings.findChildViewById(rootView, id);
            if (notificationsOn == null) {
                break missingId;
            }

            return new ItemLocationBinding((ConstraintLayout) rootView, alarmsOn, buttonDelete,
                    constraintForeground, divider, imageCheck, imageLocation, layoutImage,
                    locationName, notificationsOn);
        }
        // getResourceName turns the int id into its package:id/name string for the message. The
        // local variable reuses the label's name, which Java allows because labels have their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
