/*
 * Lists news posts and opens one in NewsBlogSelectedItem on tap. initContent asks NewsBlogService
 * for all posts with a callback that stores the list, resets the app's new-news flag and, for a
 * non-empty list, attaches a CustomNewsListAdapter. Taps are resolved by position against that
 * stored list.
 */
package de.peldavan.HomeDroid.Activities.Preferences;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import de.peldavan.HomeDroid.Model.NewsModel;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.State.AppState;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.newsBlog.CustomNewsListAdapter;
import de.peldavan.HomeDroid.newsBlog.NewsBlogSelectedItem;
import de.peldavan.HomeDroid.newsBlog.NewsBlogService;

import java.util.ArrayList;

public class NewsBlogActivity extends AppCompatActivity {

   /** ListView */
   @BindView(R.id.news_blog_list)
   ListView mNewsBlogList;

   private ListView listView;
   private ArrayList<NewsModel> newsList;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The theme must be set before super.onCreate and setContentView to apply to this activity's
      // views; the dark check runs again afterwards to recolour the title view.
      if (PreferenceHelper.isDarkTheme( this )) {
         setTheme(R.style.HomeDroidDark);
      }
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.news_blog_list);
      if (PreferenceHelper.isDarkTheme( this )) {
         findViewById(R.id.news_blog_title).setBackgroundColor( getResources().getColor(R.color.homedroid_primary) );
      }
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      initContent();
   }

   private void initContent() {
      NewsBlogService.loadAllNews( this, (news) -> {
         newsList = news;
         // The flag is reset on every load, even when the list comes back empty.
         AppState.getInstance().resetHasNewNews();
         if (!news.isEmpty()) {
            CustomNewsListAdapter adapter = new CustomNewsListAdapter(getApplicationContext(), news);
            listView.setAdapter(adapter);
         }
      });
      listView = findViewById(R.id.news_blog_list);
      listView.setOnItemClickListener((parent, view, position, id) -> showSelectedNews(position));
      registerForContextMenu(listView);
   }

   /**
    * Copies the tapped item's fields into extras under the keys body, title, subtitle, publishedAt
    * and newsId; position must be a valid index into newsList, which is set only once the load
    * callback has run.
    */
   protected void showSelectedNews(int position) {
      Intent selectedNewsBlogIntent = new Intent(getBaseContext(), NewsBlogSelectedItem.class);
      NewsModel selectedItem = newsList.get(position);
      selectedNewsBlogIntent.putExtra("body", selectedItem.body);
      selectedNewsBlogIntent.putExtra("title", selectedItem.title);
      selectedNewsBlogIntent.putExtra("subtitle", selectedItem.subtitle);
      selectedNewsBlogIntent.putExtra("publishedAt", selectedItem.published_at);
      selectedNewsBlogIntent.putExtra("newsId", selectedItem.id);
      startActivity(selectedNewsBlogIntent);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         // The action bar's up arrow behaves like the back button.
         case android.R.id.home:
            onBackPressed();
            return true;
      }
      return true;
   }
}
