/*
 * Holds one gallery photo as Gson reads it from a galleryapi list: each field is filled from the
 * JSON key its SerializedName gives and is only read through getters.
 */
package project.com.k_live_truzt.ui.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GalleryResponseModel {

    @Expose
    @SerializedName("Heading")
    private String heading;
    @Expose
    @SerializedName("Date")
    private String date;
    @Expose
    @SerializedName("ImgUrl")
    private String imgUrl;

    public String getHeading() {
        return heading;
    }

    public String getDate() {
        return date;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
