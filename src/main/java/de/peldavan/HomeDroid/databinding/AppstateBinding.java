/*
 * Binds the appstate layout, a LinearLayout root whose ScrollView and two TableLayouts hold titled
 * rows, each pairing a label with a content view, and exposes every one of those views as a public
 * final field. The inflate overloads build the tree and hand it to bind, which is the only way an
 * instance is created. bind resolves 35 children one after another from the root, records in a
 * shared id variable which lookup is in progress, and throws on the first view it cannot find. A
 * complete object always holds non-null references only, so callers can write values into the
 * content views without null checks.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class AppstateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TableRow field such as this one sits beside its label and content views; the row and its
   * children are looked up separately, all from the root.
   */
  @NonNull
  public final TableRow Channels;

  @NonNull
  public final TextView ChannelsContent;

  @NonNull
  public final TextView ChannelsLabel;

  @NonNull
  public final TableRow Datapoints;

  @NonNull
  public final TextView DatapointsContent;

  @NonNull
  public final TextView DatapointsLabel;

  /**
   * DbTitle and StateTitle are plain TextViews found by the same search as the row contents.
   */
  @NonNull
  public final TextView DbTitle;

  @NonNull
  public final TableRow Gewerke;

  @NonNull
  public final TextView GewerkeContent;

  @NonNull
  public final TextView GewerkeLabel;

  @NonNull
  public final TableRow LastSync;

  @NonNull
  public final TextView LastSyncLabel;

  @NonNull
  public final TextView LastSyncString;

  @NonNull
  public final TableRow Programs;

  @NonNull
  public final TextView ProgramsContent;

  @NonNull
  public final TextView ProgramsLabel;

  @NonNull
  public final TableRow RPCStatus;

  /**
   * A CheckBox rather than a TextView, so it carries a checked state instead of text content; the
   * same holds for SyncStatusContent.
   */
  @NonNull
  public final CheckBox RPCStatusContent;

  @NonNull
  public final TextView RPCStatusLabel;

  @NonNull
  public final TableRow RPCUpdates;

  /**
   * Named Count rather than Content, unlike the other rows, and typed as a TextView.
   */
  @NonNull
  public final TextView RPCUpdatesCount;

  @NonNull
  public final TextView RPCUpdatesLabel;

  @NonNull
  public final TableRow Rooms;

  @NonNull
  public final TextView RoomsContent;

  @NonNull
  public final TextView RoomsLabel;

  @NonNull
  public final TextView StateTitle;

  @NonNull
  public final TableRow SyncStatus;

  @NonNull
  public final CheckBox SyncStatusContent;

  @NonNull
  public final TextView SyncStatusLabel;

  /**
   * TableLayout01 and TableLayout011 are distinct IDs, and each must exist in the layout.
   */
  @NonNull
  public final TableLayout TableLayout01;

  @NonNull
  public final TableLayout TableLayout011;

  @NonNull
  public final TableRow Variables;

  @NonNull
  public final TextView VariablesContent;

  @NonNull
  public final TextView VariablesLabel;

  /**
   * Lower-case, unlike the other fields, because each field takes its name straight from the ID it
   * is bound to, as R.id.aboutscrollview shows in bind.
   */
  @NonNull
  public final ScrollView aboutscrollview;

  /**
   * All 36 parameters are positional, and many share the TextView type. Swapping two same-typed
   * arguments here or in bind would still compile but bind each field to the wrong view, so the
   * order in both places must match.
   */
  private AppstateBinding(@NonNull final LinearLayout rootView, @NonNull final TableRow Channels,
      @NonNull final TextView ChannelsContent, @NonNull final TextView ChannelsLabel,
      @NonNull final TableRow Datapoints, @NonNull final TextView DatapointsContent,
      @NonNull final TextView DatapointsLabel, @NonNull final TextView DbTitle,
      @NonNull final TableRow Gewerke, @NonNull final TextView GewerkeContent,
      @NonNull final TextView GewerkeLabel, @NonNull final TableRow LastSync,
      @NonNull final TextView LastSyncLabel, @NonNull final TextView LastSyncString,
      @NonNull final TableRow Programs, @NonNull final TextView ProgramsContent,
      @NonNull final TextView ProgramsLabel, @NonNull final TableRow RPCStatus,
      @NonNull final CheckBox RPCStatusContent, @NonNull final TextView RPCStatusLabel,
      @NonNull final TableRow RPCUpdates, @NonNull final TextView RPCUpdatesCount,
      @NonNull final TextView RPCUpdatesLabel, @NonNull final TableRow Rooms,
      @NonNull final TextView RoomsContent, @NonNull final TextView RoomsLabel,
      @NonNull final TextView StateTitle, @NonNull final TableRow SyncStatus,
      @NonNull final CheckBox SyncStatusContent, @NonNull final TextView SyncStatusLabel,
      @NonNull final TableLayout TableLayout01, @NonNull final TableLayout TableLayout011,
      @NonNull final TableRow Variables, @NonNull final TextView VariablesContent,
      @NonNull final TextView VariablesLabel, @NonNull final ScrollView aboutscrollview) {
    // Every assignment copies a reference that bind has already checked for null, which keeps the
    // NonNull annotations on the fields true.
    this.rootView = rootView;
    this.Channels = Channels;
    this.ChannelsContent = ChannelsContent;
    this.ChannelsLabel = ChannelsLabel;
    this.Datapoints = Datapoints;
    this.DatapointsContent = DatapointsContent;
    this.DatapointsLabel = DatapointsLabel;
    this.DbTitle = DbTitle;
    this.Gewerke = Gewerke;
    this.GewerkeContent = GewerkeContent;
    this.GewerkeLabel = GewerkeLabel;
    this.LastSync = LastSync;
    this.LastSyncLabel = LastSyncLabel;
    this.LastSyncString = LastSyncString;
    this.Programs = Programs;
    this.ProgramsContent = ProgramsContent;
    this.ProgramsLabel = ProgramsLabel;
    this.RPCStatus = RPCStatus;
    this.RPCStatusContent = RPCStatusContent;
    this.RPCStatusLabel = RPCStatusLabel;
    this.RPCUpdates = RPCUpdates;
    this.RPCUpdatesCount = RPCUpdatesCount;
    this.RPCUpdatesLabel = RPCUpdatesLabel;
    this.Rooms = Rooms;
    this.RoomsContent = RoomsContent;
    this.RoomsLabel = RoomsLabel;
    this.StateTitle = StateTitle;
    this.SyncStatus = SyncStatus;
    this.SyncStatusContent = SyncStatusContent;
    this.SyncStatusLabel = SyncStatusLabel;
    this.TableLayout01 = TableLayout01;
    this.TableLayout011 = TableLayout011;
    this.Variables = Variables;
    this.VariablesContent = VariablesContent;
    this.VariablesLabel = VariablesLabel;
    this.aboutscrollview = aboutscrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which holds the whole table structure.
    return rootView;
  }

  @NonNull
  public static AppstateBinding inflate(@NonNull final LayoutInflater inflater) {
    // Produces a detached tree; without a parent, the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppstateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is not told to attach, so it returns the inflated root, which bind needs,
    // rather than the parent.
    final View root = inflater.inflate(R.layout.appstate, parent, false);
    // Attaching requires a non-null parent; with a null parent and true here, addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppstateBinding bind(@NonNull final View rootView) {
    // Updated before every lookup, so when a lookup breaks out, it still holds the ID that failed.
    int id;
    // The labelled block gives all 35 lookups one failure exit: a break skips construction and
    // jumps to the error after the block.
    missingId: {
      id = R.id.Channels;
      // Lookups run in a fixed order, so if several views are absent, only the first in this
      // sequence, Channels if it is missing, is reported.
      final TableRow Channels = ViewBindings.findChildViewById(rootView, id);
      if (Channels == null) {
        break missingId;
      }

      id = R.id.ChannelsContent;
      // Each label and content view is searched from the root, not from its TableRow, so the
      // lookup does not depend on which row holds it.
      final TextView ChannelsContent = ViewBindings.findChildViewById(rootView, id);
      if (ChannelsContent == null) {
        break missingId;
      }

      id = R.id.ChannelsLabel;
      final TextView ChannelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ChannelsLabel == null) {
        break missingId;
      }

      id = R.id.Datapoints;
      final TableRow Datapoints = ViewBindings.findChildViewById(rootView, id);
      if (Datapoints == null) {
        break missingId;
      }

      id = R.id.DatapointsContent;
      final TextView DatapointsContent = ViewBindings.findChildViewById(rootView, id);
      if (DatapointsContent == null) {
        break missingId;
      }

      id = R.id.DatapointsLabel;
      final TextView DatapointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (DatapointsLabel == null) {
        break missingId;
      }

      id = R.id.DbTitle;
      final TextView DbTitle = ViewBindings.findChildViewById(rootView, id);
      if (DbTitle == null) {
        break missingId;
      }

      id = R.id.Gewerke;
      final TableRow Gewerke = ViewBindings.findChildViewById(rootView, id);
      if (Gewerke == null) {
        break missingId;
      }

      id = R.id.GewerkeContent;
      final TextView GewerkeContent = ViewBindings.findChildViewById(rootView, id);
      if (GewerkeContent == null) {
        break missingId;
      }

      id = R.id.GewerkeLabel;
      final TextView GewerkeLabel = ViewBindings.findChildViewById(rootView, id);
      if (GewerkeLabel == null) {
        break missingId;
      }

      id = R.id.LastSync;
      final TableRow LastSync = ViewBindings.findChildViewById(rootView, id);
      if (LastSync == null) {
        break missingId;
      }

      id = R.id.LastSyncLabel;
      final TextView LastSyncLabel = ViewBindings.findChildViewById(rootView, id);
      if (LastSyncLabel == null) {
        break missingId;
      }

      id = R.id.LastSyncString;
      final TextView LastSyncString = ViewBindings.findChildViewById(rootView, id);
      if (LastSyncString == null) {
        break missingId;
      }

      id = R.id.Programs;
      final TableRow Programs = ViewBindings.findChildViewById(rootView, id);
      if (Programs == null) {
        break missingId;
      }

      id = R.id.ProgramsContent;
      final TextView ProgramsContent = ViewBindings.findChildViewById(rootView, id);
      if (ProgramsContent == null) {
        break missingId;
      }

      id = R.id.ProgramsLabel;
      final TextView ProgramsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ProgramsLabel == null) {
        break missingId;
      }

      id = R.id.RPCStatus;
      final TableRow RPCStatus = ViewBindings.findChildViewById(rootView, id);
      if (RPCStatus == null) {
        break missingId;
      }

      id = R.id.RPCStatusContent;
      // The value is assigned as a CheckBox, so a view with this ID but another type throws
      // ClassCastException rather than taking the missing-view path.
      final CheckBox RPCStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (RPCStatusContent == null) {
        break missingId;
      }

      id = R.id.RPCStatusLabel;
      final TextView RPCStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (RPCStatusLabel == null) {
        break missingId;
      }

      id = R.id.RPCUpdates;
      final TableRow RPCUpdates = ViewBindings.findChildViewById(rootView, id);
      if (RPCUpdates == null) {
        break missingId;
      }

      id = R.id.RPCUpdatesCount;
      final TextView RPCUpdatesCount = ViewBindings.findChildViewById(rootView, id);
      if (RPCUpdatesCount == null) {
        break missingId;
      }

      id = R.id.RPCUpdatesLabel;
      final TextView RPCUpdatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (RPCUpdatesLabel == null) {
        break missingId;
      }

      id = R.id.Rooms;
      final TableRow Rooms = ViewBindings.findChildViewById(rootView, id);
      if (Rooms == null) {
        break missingId;
      }

      id = R.id.RoomsContent;
      final TextView RoomsContent = ViewBindings.findChildViewById(rootView, id);
      if (RoomsContent == null) {
        break missingId;
      }

      id = R.id.RoomsLabel;
      final TextView RoomsLabel = ViewBindings.findChildViewById(rootView, id);
      if (RoomsLabel == null) {
        break missingId;
      }

      id = R.id.StateTitle;
      final TextView StateTitle = ViewBindings.findChildViewById(rootView, id);
      if (StateTitle == null) {
        break missingId;
      }

      id = R.id.SyncStatus;
      final TableRow SyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (SyncStatus == null) {
        break missingId;
      }

      id = R.id.SyncStatusContent;
      // The second CheckBox; the same type rule applies.
      final CheckBox SyncStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (SyncStatusContent == null) {
        break missingId;
      }

      id = R.id.SyncStatusLabel;
      final TextView SyncStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (SyncStatusLabel == null) {
        break missingId;
      }

      id = R.id.TableLayout01;
      // Both TableLayouts are required, even though the rows inside them are also looked up
      // directly.
      final TableLayout TableLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (TableLayout01 == null) {
        break missingId;
      }

      id = R.id.TableLayout011;
      final TableLayout TableLayout011 = ViewBindings.findChildViewById(rootView, id);
      if (TableLayout011 == null) {
        break missingId;
      }

      id = R.id.Variables;
      final TableRow Variables = ViewBindings.findChildViewById(rootView, id);
      if (Variables == null) {
        break missingId;
      }

      id = R.id.VariablesContent;
      final TextView VariablesContent = ViewBindings.findChildViewById(rootView, id);
      if (VariablesContent == null) {
        break missingId;
      }

      id = R.id.VariablesLabel;
      final TextView VariablesLabel = ViewBindings.findChildViewById(rootView, id);
      if (VariablesLabel == null) {
        break missingId;
      }

      id = R.id.aboutscrollview;
      // Last lookup; once it succeeds, every required view has been found and construction can go
      // ahead.
      final ScrollView aboutscrollview = ViewBindings.findChildViewById(rootView, id);
      if (aboutscrollview == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. The arguments follow the constructor's
      // parameter order exactly, and any view added to the layout needs a lookup above and a
      // matching slot here.
      return new AppstateBinding((LinearLayout) rootView, Channels, ChannelsContent, ChannelsLabel,
          Datapoints, DatapointsContent, DatapointsLabel, DbTitle, Gewerke, GewerkeContent,
          GewerkeLabel, LastSync, LastSyncLabel, LastSyncString, Programs, ProgramsContent,
          ProgramsLabel, RPCStatus, RPCStatusContent, RPCStatusLabel, RPCUpdates, RPCUpdatesCount,
          RPCUpdatesLabel, Rooms, RoomsContent, RoomsLabel, StateTitle, SyncStatus, SyncStatusContent,
          SyncStatusLabel, TableLayout01, TableLayout011, Variables, VariablesContent,
          VariablesLabel, aboutscrollview);
    }
    // For example, if the layout lacked RPCUpdatesCount, id would still hold R.id.RPCUpdatesCount
    // and the message would end in ":id/RPCUpdatesCount".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
