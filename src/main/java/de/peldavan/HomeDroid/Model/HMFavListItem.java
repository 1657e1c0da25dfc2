/*
 * Lets callers ask whether a list entry is a section.
 */
package de.peldavan.HomeDroid.Model;

public interface HMFavListItem {
    boolean isSection();
}
