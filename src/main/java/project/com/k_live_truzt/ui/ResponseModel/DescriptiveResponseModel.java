/*
 * Adds an image URL and a description to the location-based model and makes the whole record
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order: the two strings here, then longitude,
 * lattitude, name, id, number and panchayath from the superclasses. Nullable boxed numbers are
 * written as 0, so they come back as 0, not null. wNumber and the image path from
 * BaseResponseModel are not written and are null after unparcelling.
 */
package project.com.k_live_truzt.ui.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DescriptiveResponseModel extends LocationBasedResponseModel implements Parcelable {

    @Expose
    @SerializedName("ImgUrl")
    private String imageUrl;
    @Expose
    @SerializedName("Description")
    private String description;

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; it just delegates to the
     * Parcel constructor.
     */
    public static final Creator<DescriptiveResponseModel> CREATOR = new Creator<DescriptiveResponseModel>() {
        @Override
        public DescriptiveResponseModel createFromParcel(Parcel in) {
            return new DescriptiveResponseModel(in);
        }

        @Override
        public DescriptiveResponseModel[] newArray(int size) {
            return new DescriptiveResponseModel[size];
        }
    };

    /**
     * No-arg constructor needed so Gson and callers can create empty instances.
     */
    public DescriptiveResponseModel() {

    }

    /**
     * Reads must mirror writeToParcel exactly; swapping any two reads would shift every later
     * value into the wrong field.
     */
    protected DescriptiveResponseModel(Parcel in) {
        imageUrl = in.readString();
        description = in.readString();
        setLongitude(in.readString());
        setLattitude(in.readString());
        setName(in.readString());
        // An id that was null before parcelling arrives here as 0 and is stored as Integer 0.
        setId(in.readInt());
        setNumber(in.readLong());
        setPanchayath(in.readInt());
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is the contract that the Parcel constructor reads back.
        parcel.writeString(imageUrl);
        parcel.writeString(description);
        parcel.writeString(getLongitude());
        parcel.writeString(getLattitude());
        parcel.writeString(getName());
        // Parcel has no null int, so a missing id becomes 0; for example id null writes 0 and the
        // copy reads id 0.
        if(getId()==null){
            parcel.writeInt(0);
        }else {
            parcel.writeInt(getId());
        }
        // Same rule for the phone number: null becomes 0L.
        if(getNumber()==null){
            parcel.writeLong(0L);
        }else {
            parcel.writeLong(getNumber());
        }
        if(getPanchayath()==null){
            parcel.writeInt(0);
        }else {
            parcel.writeInt(getPanchayath());
        }
    }
}
