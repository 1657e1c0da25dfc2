/*
 * Typed view binding for the dialog_feedback layout, holding its LinearLayout root and the single
 * EditText feedbackInput. The inflate overloads inflate the layout unattached, add the root to the
 * parent only on request, and pass it to bind. If the EditText is absent, bind throws a
 * NullPointerException that names its ID.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class DialogFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText feedbackInput;

    private DialogFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull EditText feedbackInput) {
        this.rootView = rootView;
        this.feedbackInput = feedbackInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent only supplies layout params; attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required view; a null lookup breaks out to the error below.
            id = R.id.feedbackInput;
            EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
            if (feedbackInput == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or the cast throws a
            // ClassCastException.
            return new DialogFeedbackBinding((LinearLayout) rootView, feedbackInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
