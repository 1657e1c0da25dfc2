/*
 * Adapter that turns a list of news models into list rows. Each row renders its Markdown title and
 * subtitle with commonmark into HTML, then into styled text through Html.fromHtml. In the dark
 * theme it switches the text and icon to white, and it reformats the ISO-like publish timestamp as
 * a day.month.year date. Row ids are the news ids, so click handlers receive the news id directly.
 */
package de.peldavan.HomeDroid.newsBlog;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.peldavan.HomeDroid.Model.NewsModel;
import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class CustomNewsListAdapter extends BaseAdapter {

    /**
     * Stored as passed, so the adapter reads the caller's list; changes made there appear once the
     * list is refreshed.
     */
    private ArrayList<NewsModel> allNews;
    private LayoutInflater inflater;

    public CustomNewsListAdapter(Context context, ArrayList<NewsModel> newsModels) {
        allNews = newsModels;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return allNews.size();
    }

    @Override
    public Object getItem(int position) {
        return allNews.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The news id is used as the row id, so a list click listener gets it as its id argument.
        return allNews.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NewsModel newsModel = allNews.get(position);
        // Only freshly inflated rows get the dark card background; recycled rows already carry it
        // from their first inflation.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.news_blog_list_items, null);
            if (PreferenceHelper.isDarkTheme(inflater.getContext()))
                convertView.setBackgroundResource(R.drawable.bg_card_dark_selektor);
        }

        // Markdown goes to HTML and then to Spanned text, so for example "**Neu**" becomes a bold
        // word. A parser and renderer are built on every getView call.
        Parser parser = Parser.builder().build();
        Node subtitleDocument = parser.parse(newsModel.subtitle);
        Node titleDocument = parser.parse(newsModel.title);
        HtmlRenderer renderer = HtmlRenderer.builder().build();


        TextView title = convertView.findViewById(R.id.titleText);
        title.setText(Html.fromHtml(renderer.render(titleDocument)));
        TextView subtitle = convertView.findViewById(R.id.subtitleText);
        subtitle.setText(Html.fromHtml(renderer.render(subtitleDocument)));

        TextView publishedAt = convertView.findViewById(R.id.newsPublishedAt);

        // The dark theme needs white text on all three labels and the white news icon to contrast
        // with the dark card.
        if (PreferenceHelper.isDarkTheme(inflater.getContext())) {
            title.setTextColor(convertView.getResources().getColor(R.color.white));
            subtitle.setTextColor(convertView.getResources().getColor(R.color.white));
            publishedAt.setTextColor(convertView.getResources().getColor(R.color.white));
            ImageView newsIcon = convertView.findViewById(R.id.newsIcon);
            newsIcon.setImageResource(R.drawable.icon_news_white);
        }
        try {
            // Only the leading "yyyy-MM-ddTHH:mm:ss" part must match, because
            // DateFormat.parse(String) may ignore trailing text such as fractions or a zone. The
            // time of day is parsed but dropped when printed as dd.MM.yyyy.
            SimpleDateFormat parseDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMANY);
            Date publishedDate = parseDate.parse(newsModel.published_at);
            SimpleDateFormat printDate = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
            publishedAt.setText(printDate.format(publishedDate));
        } catch (ParseException e) {
            // Clearing the text matters for recycled rows, which would otherwise keep the date of
            // the item shown there before.
            publishedAt.setText("");
            e.printStackTrace();
            Log.e("NewsBlog", "Could not parse date");
        }
        return convertView;
    }


}
