/*
 * Base for drawer pages that show stored data: each instance takes the app-wide database manager
 * in onCreate, subclasses must supply refreshData, and onPageSelected is an empty hook.
 */
package de.peldavan.HomeDroid.Activities.Listing.Fragments;

import android.os.Bundle;

import de.peldavan.HomeDroid.Activities.Drawer.ContentFragment;
import de.peldavan.HomeDroid.DbAdapter.DataBaseAdapterManager;
import de.peldavan.HomeDroid.HomeDroidApp;

public abstract class DataFragment extends ContentFragment {

   protected DataBaseAdapterManager dbManager;

   @Override
   public void onCreate( Bundle savedInstanceState ) {
      super.onCreate( savedInstanceState );
      dbManager = HomeDroidApp.db();
   }


   public abstract void refreshData();

   public void onPageSelected(){
   }
}
