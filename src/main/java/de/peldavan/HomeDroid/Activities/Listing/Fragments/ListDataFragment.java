package de.peldavan.HomeDroid.Activities.Listing.Fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.peldavan.HomeDroid.DbAdapter.BaseRelationsDbAdapter;
import de.peldavan.HomeDroid.Model.HMObject;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.ViewAdapter.HMObjectViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of stored CCU objects: read from the database through mRelationsHelper, shown by the
 * subclass's adapter, reloaded from the CCU on pull to refresh. Its layout holds the list
 * (news_blog_list), the pull-to-refresh layout (ptr_layout) and the empty view (emptyView).
 */
public abstract class ListDataFragment extends DataFragment {

   protected BaseRelationsDbAdapter mRelationsHelper;
   protected HMObjectViewAdapter mAdapter;
   private ListView listView;
   private SwipeRefreshLayout refreshLayout;

   /**
    * refreshBatch tells this handler when the CCU's data is stored; the list then reloads.
    */
   private final Handler refreshHandler = new Handler(Looper.getMainLooper(), message -> {
      if (isAdded()) {
         refreshData();
      }
      return true;
   });

   public abstract void initDbHelper();

   protected abstract Cursor fetchRoomItems();

   public abstract ArrayList<HMObject> getHMObjects(Cursor cursor);

   public abstract HMObjectViewAdapter getListViewAdapter(ArrayList<HMObject> objects);

   protected abstract void refreshBatch(FragmentActivity activity, List<HMObject> objects, Handler handler);

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      initDbHelper();
   }

   @Override
   public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      listView = view.findViewById(R.id.news_blog_list);
      listView.setEmptyView(view.findViewById(R.id.emptyView));
      refreshLayout = view.findViewById(R.id.ptr_layout);
      refreshLayout.setOnRefreshListener(() -> refreshBatch(getActivity(), mAdapter.getObjects(), refreshHandler));
      initFragment();
   }

   public void initFragment() {
      mAdapter = getListViewAdapter(getHMObjects(fetchRoomItems()));
      listView.setAdapter(mAdapter);
   }

   @Override
   public void refreshData() {
      mAdapter.setObjects(getHMObjects(fetchRoomItems()));
      mAdapter.notifyDataSetChanged();
      refreshLayout.setRefreshing(false);
   }
}
