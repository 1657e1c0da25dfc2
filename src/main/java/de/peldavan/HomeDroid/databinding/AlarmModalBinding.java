/*
 * Typed view binding for the alarm_modal layout: it holds the ConstraintLayout root plus eight
 * TextViews, named as four headline/text pairs for count, description, first trigger and last
 * trigger. Both inflate overloads inflate the layout unattached, optionally add it to the parent,
 * and pass the root to bind. bind looks up each view by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class AlarmModalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once in the constructor and final, so a binding keeps the same views for its whole
     * lifetime.
     */
    @NonNull
    public final TextView countHeadlineTextView;

    @NonNull
    public final TextView countTextView;

    @NonNull
    public final TextView descriptionHeadlineTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView triggeredFirstHeadlineTextView;

    @NonNull
    public final TextView triggeredFirstTextView;

    @NonNull
    public final TextView triggeredLastHeadlineTextView;

    @NonNull
    public final TextView triggeredLastTextView;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private AlarmModalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countHeadlineTextView, @NonNull TextView countTextView,
            @NonNull TextView descriptionHeadlineTextView, @NonNull TextView descriptionTextView,
            @NonNull TextView triggeredFirstHeadlineTextView,
            @NonNull TextView triggeredFirstTextView,
            @NonNull TextView triggeredLastHeadlineTextView,
            @NonNull TextView triggeredLastTextView) {
        this.rootView = rootView;
        this.countHeadlineTextView = countHeadlineTextView;
        this.countTextView = countTextView;
        this.descriptionHeadlineTextView = descriptionHeadlineTextView;
        this.descriptionTextView = descriptionTextView;
        this.triggeredFirstHeadlineTextView = triggeredFirstHeadlineTextView;
        this.triggeredFirstTextView = triggeredFirstTextView;
        this.triggeredLastHeadlineTextView = triggeredLastHeadlineTextView;
        this.triggeredLastTextView = triggeredLastTextView;
    }

    /**
     * Returns the layout root that all eight views were looked up under.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller must add getRoot() to a view tree
     * itself.
     */
    @NonNull
    public static AlarmModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted, so parent only supplies
        // layout params here and the addView below does the attaching.
        View root = inflater.inflate(R.layout.alarm_modal, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmModalBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the ID of the failed lookup survives the break.
        int id;
        // Each lookup breaks out on its first null; falling through to the return means all eight
        // views exist.
        missingId: {
            id = R.id.count_headline_TextView;
            TextView countHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
            if (countHeadlineTextView == null) {
                break missingId;
            }

            id = R.id.countTextView;
            TextView countTextView = ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            id = R.id.description_headline_TextView;
            TextView descriptionHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionHeadlineTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.triggeredFirst_headline_TextView;
            TextView triggeredFirstHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
            if (triggeredFirstHeadlineTextView == null) {
                break missingId;
            }

            id = R.id.triggeredFirstTextView;
            TextView triggeredFirstTextView = ViewBindings.findChildViewById(rootView, id);
            if (triggeredFirstTextView == null) {
                break missingId;
            }

            id = R.id.triggeredLast_headline_TextView;
            TextView triggeredLastHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
            if (triggeredLastHeadlineTextView == null) {
                break missingId;
            }

            id = R.id.triggeredLastTextView;
            TextView triggeredLastTextView = ViewBindings.findChildViewById(rootView, id);
            if (triggeredLastTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails with a ClassCastException.
            return new AlarmModalBinding((ConstraintLayout) rootView, countHeadlineTextView,
                    countTextView, descriptionHeadlineTextView, descriptionTextView,
                    triggeredFirstHeadlineTextView, triggeredFirstTextView,
                    triggeredLastHeadlineTextView, triggeredLastTextView);
        }
        // Reached only after a break; getResourceName turns the numeric ID into a package:id/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
