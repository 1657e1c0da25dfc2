/*
 * Typed view binding for the dialog_rating layout, exposing its LinearLayout root and the
 * RatingBar ratingBar. bind resolves the RatingBar by ID under the root and, when it is missing,
 * throws a NullPointerException carrying the resource name. Both inflate overloads end in bind.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class DialogRatingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RatingBar ratingBar;

    private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root stays detached until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rating, parent, false);
        // Attaching is done here by addView rather than by inflate, so a null parent with
        // attachToParent true throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRatingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            return new DialogRatingBinding((LinearLayout) rootView, ratingBar);
        }
        // Reached only after the lookup broke out; the name reads as package:id/ratingBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
