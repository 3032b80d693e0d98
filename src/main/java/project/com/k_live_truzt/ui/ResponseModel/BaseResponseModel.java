/*
 * Gson-mapped base record shared by the app's list responses: an id, a name, a phone number, a
 * WhatsApp-style second number, a panchayath id and an image path, each with a plain getter and
 * setter. Subclasses such as DescriptiveResponseModel build on it and reach these fields only
 * through the accessors.
 */
package project.com.k_live_truzt.ui.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponseModel {

    /**
     * Gson fills id from "id" or from any of the listed per-category keys, so one model serves
     * doctors, hotels, banks and the rest; if a JSON object carries more than one of these keys,
     * the last one read wins.
     */
    @Expose
    @SerializedName(value = "id",alternate = {"DoctorId","PhotographerId",
            "HotelId","CollageId","SchoolId","GovId","BuilderId",
            "AuditoriumId","TravelId","WardId","GoodsId","RailwayId","TaxiStandId",
            "BankId","HospitalId","AmbulanceId","PoliceId","AutostandId","HolyPlacesId"})
    private Integer id;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Number")
    private Long number;
    /**
     * Accepts either "Panchayath" or "PanchayathId" from the server.
     */
    @Expose
    @SerializedName(value ="Panchayath",alternate = {"PanchayathId"})
    private Integer panchayath;
    @SerializedName("Img")
    private String mPanchayathImage;

    @Expose
    @SerializedName("WNumber")
    private String wNumber;

    public String getwNumber() {
        return wNumber;
    }

    public void setwNumber(String wNumber) {
        this.wNumber = wNumber;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getNumber() {
        return number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public Integer getPanchayath() {
        return panchayath;
    }

    public void setPanchayath(Integer panchayath) {
        this.panchayath = panchayath;
    }

    public String getPanchayathImage() {
        return mPanchayathImage;
    }

    public void setPanchayathImage(String mPanchayathImage) {
        this.mPanchayathImage = mPanchayathImage;
    }
}
