/*
 * Binds the push_connect_main screen: a ScrollView root holding two buttons, a LinearLayout, a
 * title text and a TableLayout. Both inflate overloads produce the root and pass it to bind. bind
 * finds the five children in a fixed order and builds the instance only if all exist. If any is
 * missing, it throws a NullPointerException naming the first missing id.
 */
package de.peldavan.HomeDroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.peldavan.HomeDroid.R;

public final class PushConnectMainBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(), which narrows the ViewBinding return type to
   * ScrollView.
   */
  private final ScrollView rootView;

  public final Button pushConnectAddCcuButton;

  /**
   * Found by id beneath the ScrollView, so it is a descendant and never the root itself.
   */
  public final LinearLayout pushConnectCcuList;

  public final TextView pushConnectCcuListTitle;

  public final Button pushConnectLogoutButton;

  public final TableLayout pushConnectOverviewTable;

  /**
   * Reached only from bind once every lookup has passed, so no field is ever null.
   */
  private PushConnectMainBinding(ScrollView rootView, Button pushConnectAddCcuButton,
      LinearLayout pushConnectCcuList, TextView pushConnectCcuListTitle,
      Button pushConnectLogoutButton, TableLayout pushConnectOverviewTable) {
    this.rootView = rootView;
    this.pushConnectAddCcuButton = pushConnectAddCcuButton;
    this.pushConnectCcuList = pushConnectCcuList;
    this.pushConnectCcuListTitle = pushConnectCcuListTitle;
    this.pushConnectLogoutButton = pushConnectLogoutButton;
    this.pushConnectOverviewTable = pushConnectOverviewTable;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent and no attachment.
   */
  public static PushConnectMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PushConnectMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from the parent when one is given; attachment follows only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.push_connect_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PushConnectMainBinding bind(View rootView) {
    int id;
    missingId: {
      // The order is add button, CCU list, list title, logout button, overview table. When several
      // are missing, the error names the earliest one in this order.
      id = R.id.push_connect_add_ccu_button;
      Button pushConnectAddCcuButton = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectAddCcuButton == null) {
        break missingId;
      }

      id = R.id.push_connect_ccu_list;
      LinearLayout pushConnectCcuList = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectCcuList == null) {
        break missingId;
      }

      id = R.id.push_connect_ccu_list_title;
      TextView pushConnectCcuListTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectCcuListTitle == null) {
        break missingId;
      }

      id = R.id.push_connect_logout_button;
      Button pushConnectLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectLogoutButton == null) {
        break missingId;
      }

      id = R.id.push_connect_overview_table;
      TableLayout pushConnectOverviewTable = ViewBindings.findChildViewById(rootView, id);
      if (pushConnectOverviewTable == null) {
        break missingId;
      }

      // The cast to ScrollView comes last, so a wrong root type is reported only after all five
      // children were found.
      return new PushConnectMainBinding((ScrollView) rootView, pushConnectAddCcuButton,
          pushConnectCcuList, pushConnectCcuListTitle, pushConnectLogoutButton,
          pushConnectOverviewTable);
    }
    // id keeps the value of the failed lookup because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
