package project.com.k_live_truzt.ui.util;

/**
 * LiveActivity creates one; nothing in the app reads from it.
 */
public class Config {
}
