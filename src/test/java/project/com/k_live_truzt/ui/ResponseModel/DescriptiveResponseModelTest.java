/*
 * Checks that DescriptiveResponseModel survives writeToParcel and CREATOR: every field that was
 * set comes back equal, and numbers never set come back as zero.
 */
package project.com.k_live_truzt.ui.ResponseModel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescriptiveResponseModelTest {

    private static DescriptiveResponseModel roundTrip(DescriptiveResponseModel place) {
        Parcel parcel = Parcel.obtain();
        place.writeToParcel(parcel, 0);
        // The write leaves the position at the end; rewinding lets CREATOR read from the first
        // value.
        parcel.setDataPosition(0);
        return DescriptiveResponseModel.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void aParcelCarriesThePlaceWhole() {
        DescriptiveResponseModel place = new DescriptiveResponseModel();
        place.setImageUrl("img.png");
        place.setDescription("Old temple");
        place.setLongitude("76.2");
        place.setLattitude("10.5");
        place.setName("Temple");
        place.setId(7);
        // 9400000001 is above Integer.MAX_VALUE (2147483647), so this checks that the number is
        // carried as a long, not cut to an int.
        place.setNumber(9400000001L);
        place.setPanchayath(2);

        DescriptiveResponseModel copy = roundTrip(place);
        assertEquals("img.png", copy.getImageUrl());
        assertEquals("Old temple", copy.getDescription());
        assertEquals("76.2", copy.getLongitude());
        assertEquals("10.5", copy.getLattitude());
        assertEquals("Temple", copy.getName());
        assertEquals(Integer.valueOf(7), copy.getId());
        assertEquals(Long.valueOf(9400000001L), copy.getNumber());
        assertEquals(Integer.valueOf(2), copy.getPanchayath());
    }

    @Test
    public void missingNumbersComeBackAsZero() {
        // The numbers were never set, yet come back as 0, so a parcelled copy cannot tell an unset
        // id from id 0.
        DescriptiveResponseModel copy = roundTrip(new DescriptiveResponseModel());
        assertEquals(Integer.valueOf(0), copy.getId());
        assertEquals(Long.valueOf(0L), copy.getNumber());
        assertEquals(Integer.valueOf(0), copy.getPanchayath());
    }
}
