package de.peldavan.HomeDroid.ViewAdapter;

import android.widget.BaseAdapter;

import de.peldavan.HomeDroid.Model.HMObject;

import java.util.List;

/**
 * A BaseAdapter whose list of HMObjects can be read and replaced.
 */
public abstract class HMObjectViewAdapter extends BaseAdapter {
    /**
     * Returns the list the adapter currently reads from.
     */
    public abstract List<HMObject> getObjects();

    /**
     * Replaces the list the adapter reads from.
     */
    public abstract void setObjects(List<HMObject> objects);
}
