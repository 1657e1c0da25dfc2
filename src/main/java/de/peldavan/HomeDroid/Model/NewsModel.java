/*
 * Plain holder for one news entry with public mutable fields; dates stay strings.
 */
package de.peldavan.HomeDroid.Model;

public class NewsModel {
    public int id;
    public String published_at;
    public String priority;
    public String title;
    public String subtitle;
    public String body;
    public String image_url;
}
