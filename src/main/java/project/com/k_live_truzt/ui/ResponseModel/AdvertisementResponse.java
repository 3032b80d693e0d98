package project.com.k_live_truzt.ui.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner ad: its image path and, in Status, the address it links to without "http://".
 */
public class AdvertisementResponse {

    @Expose
    @SerializedName("ImgUrl")
    private String imgUrl;
    @Expose
    @SerializedName("Status")
    private String status;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getStatus() {
        return status;
    }
}
