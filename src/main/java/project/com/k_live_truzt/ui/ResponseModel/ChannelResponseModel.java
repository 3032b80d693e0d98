/*
 * Gson model for a paged list of video search results. The top level holds paging info and a list
 * of Items; each Item carries an Id whose videoId identifies the video, and a Snippet with title,
 * channel, description and three thumbnail sizes. All fields are public and filled directly by
 * Gson, so a key missing from the JSON leaves objects and strings null and ints at 0.
 */
package project.com.k_live_truzt.ui.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelResponseModel {

    @SerializedName("etag")
    public String etag;
    /**
     * Totals for the whole query; resultsPerPage tells how many of them are in items.
     */
    @SerializedName("pageInfo")
    public PageInfo pageInfo;
    @SerializedName("kind")
    public String kind;
    /**
     * Null, not empty, when the JSON has no "items" key.
     */
    @SerializedName("items")
    public List<Items> items;
    @SerializedName("regionCode")
    public String regionCode;

    public static class Items {
        @SerializedName("kind")
        public String kind;
        @SerializedName("etag")
        public String etag;
        /**
         * Holds the videoId for video results; kind tells which sort of result the item is.
         */
        @SerializedName("id")
        public Id id;
        @SerializedName("snippet")
        public Snippet snippet;
    }

    public static class Id {
        @SerializedName("videoId")
        public String videoId;
        @SerializedName("kind")
        public String kind;
    }

    public static class PageInfo {
        @SerializedName("totalResults")
        public int totalResults;
        @SerializedName("resultsPerPage")
        public int resultsPerPage;
    }

    public static class Snippet {
        @SerializedName("publishedAt")
        public String publishedAt;
        @SerializedName("channelId")
        public String channelId;
        /**
         * Kept as the raw server string; nothing here turns it into a flag.
         */
        @SerializedName("liveBroadcastContent")
        public String liveBroadcastContent;
        @SerializedName("channelTitle")
        public String channelTitle;
        @SerializedName("thumbnails")
        public Thumbnails thumbnails;
        @SerializedName("description")
        public String description;
        @SerializedName("title")
        public String title;
    }

    /**
     * Each size is its own class with the same width, url and height fields, and any size the
     * server omits stays null.
     */
    public static class Thumbnails {
        @SerializedName("medium")
        public Medium medium;
        /**
         * Named mdefault because default is a Java keyword; the annotation still maps it to the
         * "default" key.
         */
        @SerializedName("default")
        public Default mdefault;
        @SerializedName("high")
        public High high;
    }

    public static class High {
        @SerializedName("width")
        public int width;
        @SerializedName("url")
        public String url;
        @SerializedName("height")
        public int height;
    }

    public static class Medium {
        @SerializedName("width")
        public int width;
        @SerializedName("url")
        public String url;
        @SerializedName("height")
        public int height;
    }

    public static class Default {
        @SerializedName("width")
        public int width;
        @SerializedName("url")
        public String url;
        @SerializedName("height")
        public int height;
    }



}
