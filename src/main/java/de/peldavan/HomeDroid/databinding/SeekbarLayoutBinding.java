/*
 * Holds typed, non-null references to the 36 child views of the seekbar_layout resource, whose
 * root is a ScrollView, so callers can reach them without their own findViewById calls. Both
 * inflate overloads expand the layout and pass its root to bind. bind looks up each child by
 * resource id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. The private constructor is called only after every lookup succeeds, so an
 * instance never exists with a missing view. All fields are final and set once.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.triggertrap.seekarc.SeekArc;

import de.peldavan.HomeDroid.R;

public final class SeekbarLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the view it is given to ScrollView
   * only after all lookups pass, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds the child that bind found under the id of the matching name. The
   * non-null annotation holds because bind throws rather than pass null to the constructor.
   */
  @NonNull
  public final Button buttonBoost;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonColor;

  @NonNull
  public final ImageButton buttonColorWhite;

  @NonNull
  public final Button buttonLamella;

  @NonNull
  public final ImageButton buttonMax;

  @NonNull
  public final ImageButton buttonMin;

  @NonNull
  public final ImageButton buttonMinus;

  @NonNull
  public final Button buttonMode;

  @NonNull
  public final ImageButton buttonOpen;

  @NonNull
  public final ImageButton buttonPlus;

  @NonNull
  public final Button buttonProfile;

  @NonNull
  public final ImageButton buttonReset;

  @NonNull
  public final Button buttonSet;

  @NonNull
  public final Button buttonSound;

  @NonNull
  public final ImageButton buttonStop;

  @NonNull
  public final LinearLayout layoutClimateMode;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final LinearLayout layoutColorWhite;

  @NonNull
  public final LinearLayout layoutLamella;

  @NonNull
  public final LinearLayout layoutOpenClose;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutProgressArc;

  @NonNull
  public final LinearLayout layoutSound;

  @NonNull
  public final LinearLayout layoutUpDown;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final EditText progressText;

  @NonNull
  public final EditText progressTextArc;

  @NonNull
  public final TextView progressUnit;

  @NonNull
  public final TextView progressUnitArc;

  @NonNull
  public final Button rgbwButtonSet;

  @NonNull
  public final TextView rgbwLevelprogressUnit;

  @NonNull
  public final SeekBar rgbwSeekBar;

  /**
   * Arc-shaped seek control from the com.triggertrap.seekarc library. bind looks it up the same
   * way as the platform widgets.
   */
  @NonNull
  public final SeekArc seekArc;

  @NonNull
  public final FrameLayout seekArcContainer;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Only stores the references and runs no checks of its own, because bind, its only caller, has
   * already rejected every null. Adding a view means extending the fields, this parameter list and
   * the call in bind in the same order.
   */
  private SeekbarLayoutBinding(@NonNull ScrollView rootView, @NonNull Button buttonBoost,
      @NonNull ImageButton buttonClose, @NonNull Button buttonColor,
      @NonNull ImageButton buttonColorWhite, @NonNull Button buttonLamella,
      @NonNull ImageButton buttonMax, @NonNull ImageButton buttonMin,
      @NonNull ImageButton buttonMinus, @NonNull Button buttonMode, @NonNull ImageButton buttonOpen,
      @NonNull ImageButton buttonPlus, @NonNull Button buttonProfile,
      @NonNull ImageButton buttonReset, @NonNull Button buttonSet, @NonNull Button buttonSound,
      @NonNull ImageButton buttonStop, @NonNull LinearLayout layoutClimateMode,
      @NonNull LinearLayout layoutColor, @NonNull LinearLayout layoutColorWhite,
      @NonNull LinearLayout layoutLamella, @NonNull LinearLayout layoutOpenClose,
      @NonNull LinearLayout layoutProgress, @NonNull LinearLayout layoutProgressArc,
      @NonNull LinearLayout layoutSound, @NonNull LinearLayout layoutUpDown,
      @NonNull LinearLayout progressLayout, @NonNull EditText progressText,
      @NonNull EditText progressTextArc, @NonNull TextView progressUnit,
      @NonNull TextView progressUnitArc, @NonNull Button rgbwButtonSet,
      @NonNull TextView rgbwLevelprogressUnit, @NonNull SeekBar rgbwSeekBar,
      @NonNull SeekArc seekArc, @NonNull FrameLayout seekArcContainer, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.buttonBoost = buttonBoost;
    this.buttonClose = buttonClose;
    this.buttonColor = buttonColor;
    this.buttonColorWhite = buttonColorWhite;
    this.buttonLamella = buttonLamella;
    this.buttonMax = buttonMax;
    this.buttonMin = buttonMin;
    this.buttonMinus = buttonMinus;
    this.buttonMode = buttonMode;
    this.buttonOpen = buttonOpen;
    this.buttonPlus = buttonPlus;
    this.buttonProfile = buttonProfile;
    this.buttonReset = buttonReset;
    this.buttonSet = buttonSet;
    this.buttonSound = buttonSound;
    this.buttonStop = buttonStop;
    this.layoutClimateMode = layoutClimateMode;
    this.layoutColor = layoutColor;
    this.layoutColorWhite = layoutColorWhite;
    this.layoutLamella = layoutLamella;
    this.layoutOpenClose = layoutOpenClose;
    this.layoutProgress = layoutProgress;
    this.layoutProgressArc = layoutProgressArc;
    this.layoutSound = layoutSound;
    this.layoutUpDown = layoutUpDown;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.progressTextArc = progressTextArc;
    this.progressUnit = progressUnit;
    this.progressUnitArc = progressUnitArc;
    this.rgbwButtonSet = rgbwButtonSet;
    this.rgbwLevelprogressUnit = rgbwLevelprogressUnit;
    this.rgbwSeekBar = rgbwSeekBar;
    this.seekArc = seekArc;
    this.seekArcContainer = seekArcContainer;
    this.seekBar = seekBar;
  }

  /**
   * Returns the stored ScrollView and narrows the View return type of ViewBinding, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. No parent layout params are resolved, and the root
   * stays detached until the caller adds it.
   */
  @NonNull
  public static SeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates seekbar_layout and binds it. When attachToParent is true, parent must be non-null,
   * because it is dereferenced to add the root.
   */
  @NonNull
  public static SeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so LayoutInflater returns the layout's own root rather than
    // the parent. Passing parent still lets the root's layout attributes be resolved against it;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.seekbar_layout, parent, false);
    // Adding the root after inflation means bind receives the ScrollView in both cases. With
    // parent null and attachToParent true, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree whose root must be the ScrollView of seekbar_layout. Every
   * listed child must be present below it.
   */
  @NonNull
  public static SeekbarLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor.
    // The block cannot complete normally, because it ends in a return.
    missingId: {
      // Each step first stores the id, then searches the root's descendants for it. The checks run
      // top to bottom, so if both buttonBoost and seekBar are absent, the error names only
      // buttonBoost.
      id = R.id.buttonBoost;
      Button buttonBoost = ViewBindings.findChildViewById(rootView, id);
      if (buttonBoost == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // The resource id is snake_case (button_color) while the field uses the camelCase form
      // buttonColor. Rename both together when changing the layout.
      id = R.id.button_color;
      Button buttonColor = ViewBindings.findChildViewById(rootView, id);
      if (buttonColor == null) {
        break missingId;
      }

      id = R.id.buttonColorWhite;
      ImageButton buttonColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (buttonColorWhite == null) {
        break missingId;
      }

      id = R.id.button_lamella;
      Button buttonLamella = ViewBindings.findChildViewById(rootView, id);
      if (buttonLamella == null) {
        break missingId;
      }

      id = R.id.buttonMax;
      ImageButton buttonMax = ViewBindings.findChildViewById(rootView, id);
      if (buttonMax == null) {
        break missingId;
      }

      id = R.id.buttonMin;
      ImageButton buttonMin = ViewBindings.findChildViewById(rootView, id);
      if (buttonMin == null) {
        break missingId;
      }

      id = R.id.buttonMinus;
      ImageButton buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.buttonMode;
      Button buttonMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonMode == null) {
        break missingId;
      }

      id = R.id.buttonOpen;
      ImageButton buttonOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.buttonPlus;
      ImageButton buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.buttonProfile;
      Button buttonProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfile == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      ImageButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.button_set;
      Button buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.button_sound;
      Button buttonSound = ViewBindings.findChildViewById(rootView, id);
      if (buttonSound == null) {
        break missingId;
      }

      id = R.id.buttonStop;
      ImageButton buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.layout_climate_mode;
      LinearLayout layoutClimateMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimateMode == null) {
        break missingId;
      }

      id = R.id.layout_color;
      LinearLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_color_white;
      LinearLayout layoutColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorWhite == null) {
        break missingId;
      }

      id = R.id.layout_lamella;
      LinearLayout layoutLamella = ViewBindings.findChildViewById(rootView, id);
      if (layoutLamella == null) {
        break missingId;
      }

      id = R.id.layout_open_close;
      LinearLayout layoutOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenClose == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_progress_arc;
      LinearLayout layoutProgressArc = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressArc == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      LinearLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.layout_up_down;
      LinearLayout layoutUpDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpDown == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressText;
      EditText progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressTextArc;
      EditText progressTextArc = ViewBindings.findChildViewById(rootView, id);
      if (progressTextArc == null) {
        break missingId;
      }

      id = R.id.progressUnit;
      TextView progressUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressUnit == null) {
        break missingId;
      }

      id = R.id.progressUnitArc;
      TextView progressUnitArc = ViewBindings.findChildViewById(rootView, id);
      if (progressUnitArc == null) {
        break missingId;
      }

      id = R.id.rgbw_button_set;
      Button rgbwButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (rgbwButtonSet == null) {
        break missingId;
      }

      id = R.id.rgbwLevelprogressUnit;
      TextView rgbwLevelprogressUnit = ViewBindings.findChildViewById(rootView, id);
      if (rgbwLevelprogressUnit == null) {
        break missingId;
      }

      id = R.id.rgbwSeekBar;
      SeekBar rgbwSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rgbwSeekBar == null) {
        break missingId;
      }

      // The lookup is generic, so assigning the result to SeekArc casts it. A view of another
      // class under this id throws ClassCastException rather than taking the missing-id path.
      id = R.id.seekArc;
      SeekArc seekArc = ViewBindings.findChildViewById(rootView, id);
      if (seekArc == null) {
        break missingId;
      }

      id = R.id.seekArcContainer;
      FrameLayout seekArcContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekArcContainer == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. The cast to ScrollView fails if bind
      // was handed a root of a different type.
      return new SeekbarLayoutBinding((ScrollView) rootView, buttonBoost, buttonClose, buttonColor,
          buttonColorWhite, buttonLamella, buttonMax, buttonMin, buttonMinus, buttonMode,
          buttonOpen, buttonPlus, buttonProfile, buttonReset, buttonSet, buttonSound, buttonStop,
          layoutClimateMode, layoutColor, layoutColorWhite, layoutLamella, layoutOpenClose,
          layoutProgress, layoutProgressArc, layoutSound, layoutUpDown, progressLayout, progressText,
          progressTextArc, progressUnit, progressUnitArc, rgbwButtonSet, rgbwLevelprogressUnit,
          rgbwSeekBar, seekArc, seekArcContainer, seekBar);
    }
    // Turns the failing int id into its full resource name (package, type and entry) so the
    // message is readable. The local may reuse the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, the same type the single-view
    // bindings throw for a null root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
