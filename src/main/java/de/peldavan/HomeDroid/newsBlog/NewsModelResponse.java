package de.peldavan.HomeDroid.newsBlog;

import de.peldavan.HomeDroid.Model.NewsModel;

import java.util.ArrayList;

/**
 * A typed list of news entries with no members of its own.
 */
public class NewsModelResponse extends ArrayList<NewsModel> {
    //Converting into this has the advantage of telling the mapper which NewsModel class to use
}
