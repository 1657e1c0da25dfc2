/*
 * Drives the news list, its detail screen and the unread marker on the main screen against a CCU
 * and a news service that each test starts from a JSON file. The news service is started before
 * any activity is built, because the screens load news from it in the background; tests then poll
 * with CcuTestSupport.waitFor until the loaded data shows. The last news index kept by
 * PreferenceHelper records what the list has shown, and once the list has been opened the marker
 * stays hidden, also on a newly built main screen.
 */
package de.peldavan.HomeDroid.newsBlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import de.peldavan.HomeDroid.Activities.MainActivity;
import de.peldavan.HomeDroid.Activities.Preferences.NewsBlogActivity;
import de.peldavan.HomeDroid.CcuTestSupport;
import de.peldavan.HomeDroid.CloudTestSupport;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

import standin.CcuStandIn;
import standin.NewsStandIn;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Started in the field initializer, and JUnit builds a new test instance per test, so every
     * test gets its own CCU; tearDown stops it together with the news service.
     */
    private final CcuStandIn ccu = CcuTestSupport.startCcu();
    private NewsStandIn news;
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ccu.stop();
        news.stop();
    }

    /**
     * Reads a TextView's text trimmed, so whitespace around it does not affect comparisons.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString().trim();
    }

    private ListView openList() {
        NewsBlogActivity list = Robolectric.buildActivity(NewsBlogActivity.class).setup().get();
        ListView view = list.findViewById(R.id.news_blog_list);
        // The adapter is attached only after the news have loaded, so waiting for it avoids
        // reading an empty list.
        CcuTestSupport.waitFor(() -> view.getAdapter() != null);
        return view;
    }

    @Test
    public void listShowsTheNewsNewestFirstAndTheDetailReportsItRead() {
        news = CloudTestSupport.startNews("stubs/news/news.json");
        ListView list = openList();
        assertEquals(3, list.getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("New firmware supported", text(first, R.id.titleText));
        assertEquals("Alarm list for the CCU3", text(first, R.id.subtitleText));
        assertEquals("01.12.2026", text(first, R.id.newsPublishedAt));
        assertEquals("Welcome", text(list.getAdapter().getView(2, null, list), R.id.titleText));
        // After the three items have loaded, the stored last news index is 3.
        assertEquals(3, PreferenceHelper.getLastNewsIndex(context));

        // Clicking the first row starts the detail activity; its intent is taken from the
        // application's started activities and used to build that screen.
        list.performItemClick(first, 0, 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewsBlogSelectedItem item = Robolectric.buildActivity(NewsBlogSelectedItem.class, detail).setup().get();
        // The detail title joins title and subtitle with a blank line between them.
        assertEquals("New firmware supported\n\nAlarm list for the CCU3", text(item.getWindow().getDecorView(), R.id.selectedNewsTitle));
        String body = text(item.getWindow().getDecorView(), R.id.selectedNewsBody);
        assertTrue(body, body.startsWith("The app now lists the alarms of your CCU.") && body.endsWith("pull to refresh"));
        assertEquals("01.12.2026", text(item.getWindow().getDecorView(), R.id.selectedNewsPublishedAt));
        // Opening the detail sends a read mark to the news service in the background, so the test
        // waits for it; the stored id is a Long, hence 3L.
        CcuTestSupport.waitFor(() -> news.readMarks.size() == 1);
        assertEquals(3L, news.readMarks.get(0).get("news_id"));
    }

    @Test
    public void unreadMarkerShowsUntilTheListWasOpened() {
        news = CloudTestSupport.startNews("stubs/news/news.json");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The marker appears only after news have loaded, so the test waits for it before opening
        // the list.
        CcuTestSupport.waitFor(() -> main.findViewById(R.id.newsIcon).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.news_blog_title).performClick();
        assertEquals(NewsBlogActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Opening the list, not just clicking the title, hides the marker on the main screen
        // already shown.
        openList();
        CcuTestSupport.waitFor(() -> main.findViewById(R.id.newsIcon).getVisibility() == View.INVISIBLE);
        // A freshly built main screen must also keep the marker hidden.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        CcuTestSupport.waitFor(() -> true);
        assertEquals(View.INVISIBLE, again.findViewById(R.id.newsIcon).getVisibility());
    }

    @Test
    public void emptyNewsLeaveTheListEmpty() throws Exception {
        Path empty = Files.createTempFile("news", ".json");
        Files.writeString(empty, "[]");
        news = CloudTestSupport.startNews(empty.toString());
        NewsBlogActivity list = Robolectric.buildActivity(NewsBlogActivity.class).setup().get();
        // With an empty list there is no change to wait for, so the test sleeps to give the load
        // time before checking that nothing was attached.
        Thread.sleep(500);
        CcuTestSupport.waitFor(() -> true);
        // No adapter is set for an empty result, and the last news index stays at 0.
        assertNull(((ListView) list.findViewById(R.id.news_blog_list)).getAdapter());
        assertEquals(0, PreferenceHelper.getLastNewsIndex(context));
    }
}
