/*
 * Carries a news or event entry from the newsapi and eventsapi lists and across a Parcel. Gson
 * fills the five strings by their JSON keys. A Parcel holds them unnamed: writeToParcel writes
 * five strings, and the constructor that CREATOR calls reads them back in the same order.
 */
package project.com.k_live_truzt.ui.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A news item or an event; Parcelable so that a list can hand it to DetailFragment.
 */
public class NewsAndEventsResponseModel implements Parcelable {

    @Expose
    @SerializedName("Heading")
    private String heading;
    @Expose
    @SerializedName("Date")
    private String date;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("ImgUrl")
    private String imgUrl;
    @Expose
    @SerializedName("ThumUrl")
    private String thumUrl;

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<NewsAndEventsResponseModel> CREATOR = new Creator<NewsAndEventsResponseModel>() {
        @Override
        public NewsAndEventsResponseModel createFromParcel(Parcel in) {
            return new NewsAndEventsResponseModel(in);
        }

        @Override
        public NewsAndEventsResponseModel[] newArray(int size) {
            return new NewsAndEventsResponseModel[size];
        }
    };

    /**
     * Lets Gson build instances, since the Parcel constructor below is protected and takes an
     * argument.
     */
    public NewsAndEventsResponseModel() {

    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected NewsAndEventsResponseModel(Parcel in) {
        heading = in.readString();
        date = in.readString();
        description = in.readString();
        imgUrl = in.readString();
        thumUrl = in.readString();
    }

    public String getHeading() {
        return heading;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Changing this order, or adding a field here only, makes the constructor read values into
        // the wrong fields.
        parcel.writeString(heading);
        parcel.writeString(date);
        parcel.writeString(description);
        parcel.writeString(imgUrl);
        parcel.writeString(thumUrl);
    }
}
