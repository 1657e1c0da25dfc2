/*
 * Typed view binding for the list_esi_modal layout, holding its ConstraintLayout root and two
 * TextViews, counterHeadlineTextView and counterTextView. The inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and hand the root to bind, which looks up both
 * views by ID in that order.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class ListEsiModalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView counterHeadlineTextView;

    @NonNull
    public final TextView counterTextView;

    /**
     * Private; bind calls it only after both lookups returned non-null.
     */
    private ListEsiModalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView counterHeadlineTextView, @NonNull TextView counterTextView) {
        this.rootView = rootView;
        this.counterHeadlineTextView = counterHeadlineTextView;
        this.counterTextView = counterTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListEsiModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListEsiModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When not null, parent only shapes the root's layout params here; the addView below does
        // any attaching.
        View root = inflater.inflate(R.layout.list_esi_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListEsiModalBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so the error below can name whichever of the two
        // views was missing.
        int id;
        missingId: {
            // If the headline view is missing, the break skips the second lookup, so the message
            // names the first missing ID.
            id = R.id.counter_headline_TextView;
            TextView counterHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
            if (counterHeadlineTextView == null) {
                break missingId;
            }

            id = R.id.counterTextView;
            TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
            if (counterTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
            return new ListEsiModalBinding((ConstraintLayout) rootView, counterHeadlineTextView,
                    counterTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
