/*
 * Plain holder of two public boolean flags, false until assigned.
 */
package de.peldavan.HomeDroid.Model;

public class HasNewNewsModel {
    public boolean has_high_priority;
    public boolean unread_news_available;
}
