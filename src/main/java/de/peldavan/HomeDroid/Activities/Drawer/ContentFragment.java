package de.peldavan.HomeDroid.Activities.Drawer;

import androidx.fragment.app.Fragment;

/**
 * What the main screen's container shows for a drawer entry.
 */
public abstract class ContentFragment extends Fragment {

   public abstract String getTitle();
}
