/*
 * Shows the alarm list. initDbHelper points the inherited relations helper at the alarm adapter,
 * fetchRoomItems reads rows for the configured prefix, getHMObjects turns them into alarm objects,
 * and AlarmAdapter renders them. A clear button confirms every alarm through RegaScriptService off
 * the UI thread and queues an alarm-list sync when that call succeeds. The list is visible only
 * with a valid push-connect licence, otherwise a notice replaces it, and that check reruns on
 * resume, on init and on each refresh.
 */
package de.peldavan.HomeDroid.Activities.Listing.Fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import de.peldavan.HomeDroid.Communication.Control.ControlHelper;
import de.peldavan.HomeDroid.Communication.RefreshStateHelper;
import de.peldavan.HomeDroid.Communication.Sync.SyncJobIntentService;
import de.peldavan.HomeDroid.Model.HMObject;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.ViewAdapter.AlarmAdapter;
import de.peldavan.HomeDroid.ViewAdapter.CursorToObjectHelper;
import de.peldavan.HomeDroid.ViewAdapter.HMObjectViewAdapter;
import de.peldavan.HomeDroid.pushconnect.services.PushConnectService;
import de.peldavan.HomeDroid.rega.script.RegaScriptService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ListDataFragmentAlarms extends ListDataFragment {


   @Override
   public void onResume() {
      super.onResume();
      checkForPushConnect(getView());
   }

   @Override
   public View onCreateView( LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState ) {
         
      View listAlarmsView =  inflater.inflate( R.layout.alarms_list, container, false );
      // In the dark theme the clear button gets the dark card background; otherwise the layout's
      // own background stays.
      if (PreferenceHelper.isDarkTheme(getActivity())){
         listAlarmsView.findViewById( R.id.btn_clear ).setBackgroundResource( R.drawable.bg_card_dark_selektor );
      }
      listAlarmsView.findViewById( R.id.btn_clear ).setOnClickListener( v -> {
               // A new single-thread executor per click keeps the network call off the UI thread;
               // shutdown right after execute still lets that one queued task run, and then the
               // thread ends.
               ExecutorService executor = Executors.newSingleThreadExecutor();
               executor.execute(
                        () -> ControlHelper.execute( getActivity(), null, () -> {
                           boolean reachable = RegaScriptService.confirmAllAlarm( getActivity() );
                           // The sync is queued only when the confirm call returned true, and the
                           // same value is handed back to ControlHelper as the result.
                           if (reachable) {
                              SyncJobIntentService.enqueueSyncAlarmList( getActivity() );
                           }
                           return reachable;
         } ) );
               executor.shutdown();
      } );
      
      checkForPushConnect(listAlarmsView);
      return listAlarmsView;
   }

   /**
    * Shows ptr_layout and hides the push_connect_unavailable notice when the licence is valid, and
    * the reverse otherwise; listAlarmsView is dereferenced, so callers must pass a non-null view.
    */
   private void checkForPushConnect( View listAlarmsView ) {
      if (PushConnectService.checkValidLicense( getActivity() )) {
         listAlarmsView.findViewById( R.id.ptr_layout ).setVisibility( View.VISIBLE );
         listAlarmsView.findViewById( R.id.push_connect_unavailable ).setVisibility( View.GONE );
      } else { 
         listAlarmsView.findViewById( R.id.ptr_layout ).setVisibility( View.GONE );
         listAlarmsView.findViewById( R.id.push_connect_unavailable ).setVisibility( View.VISIBLE );
      }
   }
   
   @Override
   public void initFragment() {
      super.initFragment();
      checkForPushConnect( getView() );
   }
   
   @Override
   public void refreshData() {
      super.refreshData();
      checkForPushConnect( getView() );
   }

   @Override
   protected Cursor fetchRoomItems() {
      return mRelationsHelper.fetchAllItems( PreferenceHelper.getPrefix( getActivity() ), null );
   }

   @Override
   public void initDbHelper() {
      mRelationsHelper = dbManager.alarmDbAdapter;
   }

   @Override
   public HMObjectViewAdapter getListViewAdapter( ArrayList<HMObject> devices ) {
      return new AlarmAdapter( getActivity(), devices );
   }


   @Override
   public void onCreateContextMenu( ContextMenu aMenu, View aV,
            ContextMenu.ContextMenuInfo aMenuInfo ) {
      // NoOP disabling the context menu on this tab.
   }
   
   /**
    * Ignores the passed alarm list and refreshes all alarms in one call through
    * RefreshStateHelper, passing the handler on.
    */
   @Override
   protected void refreshBatch(FragmentActivity activity, List<HMObject> alarmsList, Handler handler) {
      RefreshStateHelper.refreshAlarms( activity, handler );
   }

   @Override
   public ArrayList<HMObject> getHMObjects( Cursor channelsCursor ) {
      return CursorToObjectHelper.convertCursorToAlarms( channelsCursor );
   }

   @Override
   public String getTitle() {
      return getResources().getString( R.string.alarms );
   }
}
