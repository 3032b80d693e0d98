package project.com.k_live_truzt.ui.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the labels of the home grids to the screen type that GenericFragment opens, and every
 * label the screens send (menu items, Shop, Blood Bank and the blood groups) to the term the
 * backend knows it by.
 */
public final class ClickHandlerUtil {

    private static final Map<String, Integer> TYPES = new HashMap<>();
    private static final Map<String, String> TERMS = new HashMap<>();

    static {
        // 0 ContentListActivity, 1 LocationCallListActivity, 2 ItemDescriptionActivity,
        // 3 PlaceNameListingActivity, 4 map search, 5 BloodDonersActivity, 6 shops
        putTypes(0, "Doctors", "Catering", "Builders", "Photographers", "Ambulance", "Auto", "Taxi",
                "Goods", "Member");
        putTypes(1, "Police", "Bank", "Hospital", "Govt Offices", "Railway");
        putTypes(2, "Jobs", "Persons", "History");
        putTypes(3, "Holy Places", "Auditorium", "School", "College", "Restaurant");
        putTypes(4, Constants.ATM, Constants.PETROL);
        putTypes(5, "Blood Bank");
        putTypes(6, "Jewellery", "Textiles", "Appliances", "Printers", "Bakery", "Fancy", "Mobile",
                "Saloon", "Others");

        putTerms("ATM", "atmapi", "Police", "policeapi", "Petrol", "petrolapi", "Bank", "bankapi",
                "Ambulance", "ambulanceapi", "Hospital", "hospitalapi", "Blood Bank", "bloodbankapi",
                "Govt Offices", "govtofficeapi");
        putTerms("Holy Places", "holyplacesapi", "Auditorium", "auditoriumapi", "Jobs", "jobapi",
                "Doctors", "doctorapi", "Catering", "cateringapi", "School", "schoolapi",
                "College", "collegeapi", "Restaurant", "hotelapi", "Builders", "builderapi",
                "Photographers", "photographerapi");
        putTerms(Constants.SHOP, "shopapi", "Jewellery", "jewellery", "Textiles", "textiles",
                "Appliances", "appliances", "Printers", "printers", "Bakery", "bakery",
                "Fancy", "fancy", "Mobile", "mobile", "Saloon", "saloon", "Others", "others");
        putTerms("Auto", "autostandapi", "Taxi", "taxistandapi", "Railway", "railwayapi",
                "Goods", "goodsapi");
        putTerms("Persons", "personalitiesapi", "History", "historyapi", "Member", "wardmemberapi");
        putTerms("A+", "a_positive", "A-", "a_negative", "AB+", "ab_positive", "AB-", "ab_negative",
                "B+", "b_positive", "B-", "b_negative", "O+", "o_positive", "O-", "o_negative");
    }

    private ClickHandlerUtil() {

    }

    private static void putTypes(int type, String... labels) {
        for (String label : labels) {
            TYPES.put(label, type);
        }
    }

    private static void putTerms(String... labelTermPairs) {
        for (int i = 0; i < labelTermPairs.length; i += 2) {
            TERMS.put(labelTermPairs[i], labelTermPairs[i + 1]);
        }
    }

    /**
     * The screen type of a grid label; -1 for any other text, which opens nothing.
     */
    public static int getContentItemType(String item) {
        Integer type = TYPES.get(item);
        return type == null ? -1 : type;
    }

    /**
     * The backend's term for a label; null for a label it has none for.
     */
    public static String getApiTerm(String label) {
        return TERMS.get(label);
    }
}
