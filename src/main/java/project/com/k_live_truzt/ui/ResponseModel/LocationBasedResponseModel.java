package project.com.k_live_truzt.ui.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds a map position, kept as the strings the server sends, to the base record.
 */
public class LocationBasedResponseModel extends BaseResponseModel {

    @Expose
    @SerializedName("Longitude")
    private String longitude;
    @Expose
    @SerializedName("Lattitude")
    private String lattitude;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }
}
