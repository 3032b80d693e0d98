package project.com.k_live_truzt.ui.util;

/**
 * Intent extra keys and the labels that the code compares with the string arrays in
 * res/values/arrays.xml; each label must equal its array entry.
 */
public final class Constants {

    private Constants() {

    }

    public static final String HOME = "Home";

    // intent extra keys
    public static final String SELECT = "select";
    public static final String SELECT_CATEGORY = "select_category";
    public static final String FRAGMENT_TAG = "fragment_tag";
    public static final String CONTENT_IMAGE = "content_image";

    // Tab_heading
    public static final String SERVICES = "Services";
    public static final String INFO = "Info";
    public static final String SHOP = "Shop";
    public static final String TRANSIT = "Transit";
    public static final String OTHERS = "Others";

    // Services_menu items that open a map search
    public static final String ATM = "ATM";
    public static final String PETROL = "Petrol";

    // drawable_menu; GALLERY is also the boolean extra that makes NewsActivity show the gallery
    public static final String SELECT_PANCHAYATH = "Select Panchayath";
    public static final String GALLERY = "Gallery";
    public static final String SHARE = "Share";
    public static final String RATE_US = "Rate Us";
    public static final String SUGGESTION = "Suggestion";
    public static final String CONTACT_US = "Contact Us";
    public static final String ABOUT = "About Us";
}
