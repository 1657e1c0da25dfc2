/*
 * Activity that shows one news item in full. The title, subtitle, body, publish time and news id
 * come from the launching intent's extras. Title and body are rendered from Markdown to styled
 * text, and the timestamp is reformatted as a date. Opening the screen reports the item as read to
 * the news server through NewsBlogService.
 */
package de.peldavan.HomeDroid.newsBlog;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class NewsBlogSelectedItem extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView, so the views
        // inflate with the dark style.
        if (PreferenceHelper.isDarkTheme(this))
            setTheme(R.style.HomeDroidDark);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_blog_selected_item);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Parser parser = Parser.builder().build();
        TextView body = findViewById(R.id.selectedNewsBody);
        TextView title = findViewById(R.id.selectedNewsTitle);
        TextView publishedAt = findViewById(R.id.selectedNewsPublishedAt);
        // Lets the body TextView scroll its own content when the text is longer than the view.
        body.setMovementMethod(new ScrollingMovementMethod());

        String bodyContent = getIntent().getStringExtra("body");
        String titleContent = getIntent().getStringExtra("title");
        String subtitleContent = getIntent().getStringExtra("subtitle");
        String publishedAtContent = getIntent().getStringExtra("publishedAt");

        Node bodyDocument = parser.parse(bodyContent);
        // Title and subtitle are merged into one document. commonmark's default HTML renderer
        // passes inline HTML through, so the subtitle appears in bold two line breaks below the
        // title in the same view.
        Node titleDocument = parser.parse(titleContent + "<br><br><b>" + subtitleContent + "</b>");
        HtmlRenderer renderer = HtmlRenderer.builder().build();

        body.setText(Html.fromHtml(renderer.render(bodyDocument)));
        title.setText(Html.fromHtml(renderer.render(titleDocument)));

        if (PreferenceHelper.isDarkTheme(this)) {
            ImageView newsIcon = findViewById(R.id.selectedNewsIcon);
            newsIcon.setImageResource(R.drawable.icon_news_white);
        }

        // If parsing fails, the date view keeps whatever text the layout gave it; the exception is
        // only printed.
        try {
            SimpleDateFormat parseDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMANY);
            Date publishedDate = parseDate.parse(publishedAtContent);
            SimpleDateFormat printDate = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
            publishedAt.setText(printDate.format(publishedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        setNewsRead();
    }

    private void setNewsRead() {
        // -1 is the default used when the intent carries no newsId, and it suppresses the read
        // report.
        int newsId = getIntent().getIntExtra("newsId", -1);
        if (newsId != -1) {
            NewsBlogService.setNewsRead(this, newsId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // this takes the user 'back', as if they pressed the left-facing triangle icon on the main android toolbar.
                this.onBackPressed();
                return true;
        }
        return true;
    }

}
