/*
 * Static helpers for the news server. Each one sends a single JSON POST to a path under the
 * "api.news.base_url" property, on its own single-thread executor. loadAllNews fetches the first
 * page of up to 100 items, stores the first item's id as the last-news index and hands the list to
 * a callback on the UI thread. unreadNewsAvailable sends that stored index as last_id and
 * publishes the server's answer to AppState's has-new-news live data. setNewsRead reports one item
 * as read for this device.
 */
package de.peldavan.HomeDroid.newsBlog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.core.util.Consumer;

import com.facebook.stetho.json.ObjectMapper;

import de.peldavan.HomeDroid.Connection.InputStreamHelper;
import de.peldavan.HomeDroid.Model.HasNewNewsModel;
import de.peldavan.HomeDroid.Model.NewsModel;
import de.peldavan.HomeDroid.State.AppState;
import de.peldavan.HomeDroid.Utils.AppInfoHelper;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;
import de.peldavan.HomeDroid.Utils.PropertyUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class NewsBlogService {

    public static void loadAllNews(Activity activity, Consumer<ArrayList<NewsModel>> callbackFunction) {
        // A new executor is created for each call; shutdown after execute lets the submitted task
        // finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                HttpURLConnection connection = InputStreamHelper.getConnection(PropertyUtil.get("api.news.base_url", activity) + "/news/paged", "POST");
                connection.setDoOutput(true);

                // Serialised as JSON with page 0, size 100, the app id as a one-element array and
                // the installed version name.
                final Map<String, Object> body = new HashMap<>();
                body.put("page", 0);
                body.put("size", 100);
                body.put("apps", new String[] { "de.peldavan.HomeDroid" });
                body.put("version", AppInfoHelper.getAppVersionName(activity));
                final JSONObject postDataParams = new JSONObject(body);
                try (OutputStream os = connection.getOutputStream()) {
                    byte[] input = postDataParams.toString().getBytes(StandardCharsets.UTF_8);
                    os.write(input, 0, input.length);
                }
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (BufferedReader br = new BufferedReader(
                            new InputStreamReader(connection.getInputStream()))) {

                        // Only the first line of the response is read, so the server's whole JSON
                        // array must arrive on a single line.
                        String responseLine = br.readLine();
                        if (responseLine != null) {

                            JSONArray jsonArray = new JSONArray(responseLine);
                            final ArrayList<NewsModel> allNews = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each array element is mapped into a NewsModel with stetho's
                                // ObjectMapper; a new mapper is created per element.
                                NewsModel newsModel = (new ObjectMapper()).convertValue(jsonArray.get(i), NewsModel.class);
                                allNews.add(newsModel);
                            }

                            // The first returned item's id becomes the last-news index that
                            // unreadNewsAvailable later sends as last_id. An empty result leaves
                            // the stored index unchanged.
                            if (!allNews.isEmpty()) {
                                PreferenceHelper.setLastNewsIndex(activity, allNews.get(0).id);
                            }

                            // The callback runs only after a 200 response with a non-empty first
                            // line that parses. For any other status, an empty body or a caught
                            // exception, it is never called.
                            activity.runOnUiThread(() -> callbackFunction.accept(allNews));

                        }
                    }
                }
                connection.disconnect();
            } catch (IOException | JSONException e) {

                e.printStackTrace();
                Log.e("NewsBlog", "Could not load news");
            }
        });
        executor.shutdown();
    }

    public static void unreadNewsAvailable(Activity activity) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Read on the calling thread before the task is queued, so the request uses the index as
        // it was at call time.
        final int lastNewsIndex = PreferenceHelper.getLastNewsIndex(activity);

        executor.execute(() -> {
            try {
                HttpURLConnection connection = InputStreamHelper.getConnection(PropertyUtil.get("api.news.base_url", activity) + "/news/has_new", "POST");
                connection.setDoOutput(true);

                final Map<String, Object> params = new HashMap<>();
                params.put("last_id", lastNewsIndex);
                params.put("version", AppInfoHelper.getAppVersionName(activity));
                params.put("apps", new String[] { "de.peldavan.HomeDroid" });

                final JSONObject postDataParams = new JSONObject(params);

                try (OutputStream os = connection.getOutputStream()) {
                    byte[] input = postDataParams.toString().getBytes(StandardCharsets.UTF_8);
                    os.write(input, 0, input.length);
                }
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                        String responseLine = br.readLine();
                        if (responseLine != null) {
                            JSONObject jsonObject = new JSONObject(responseLine);
                            HasNewNewsModel hasNewNewsModel = (new ObjectMapper()).convertValue(jsonObject, HasNewNewsModel.class);
                            // Observers of AppState's has-new-news live data receive the parsed
                            // result; nothing is posted when the request fails.
                            activity.runOnUiThread(() -> AppState.getInstance().getHasNewNewsLive().postValue(hasNewNewsModel));
                        }

                    }
                }
                connection.disconnect();
            } catch (IOException | JSONException e) {

                e.printStackTrace();
                Log.e("NewsBlog", "Could not check unread news");
            }
        });
        executor.shutdown();
    }

    public static void setNewsRead(Context context, int newsId) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                HttpURLConnection connection = InputStreamHelper.getConnection(PropertyUtil.get("api.news.base_url", context) + "/news/read_news", "POST");
                connection.setDoOutput(true);

                final Map<String, Object> body = new HashMap<>();
                body.put("news_id", newsId);
                body.put("device_id", AppInfoHelper.getAndroidId(context));
                InputStreamHelper.writeBody(body, connection);

                // Reading the response code makes HttpURLConnection actually send the request. The
                // code itself is ignored.
                connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                // A failure is only logged, so the item stays unreported and the call is not
                // retried.
                Timber.tag("NewsBlog").e("Could not set news read");
            }
        });
        executor.shutdown();
    }

}
