/*
 * Butter Knife view binding for NewsBlogActivity: the one-argument constructor binds against the
 * window's decor view, which must contain news_blog_list or the lookup throws. unbind clears the
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package de.peldavan.HomeDroid.Activities.Preferences;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.peldavan.HomeDroid.R;

public class NewsBlogActivity_ViewBinding implements Unbinder {
  private NewsBlogActivity target;

  @UiThread
  public NewsBlogActivity_ViewBinding(NewsBlogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsBlogActivity_ViewBinding(NewsBlogActivity target, View source) {
    this.target = target;

    target.mNewsBlogList = Utils.findRequiredViewAsType(source, R.id.news_blog_list, "field 'mNewsBlogList'", ListView.class);
  }

  @Override
  public void unbind() {
    NewsBlogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsBlogList = null;
  }
}
