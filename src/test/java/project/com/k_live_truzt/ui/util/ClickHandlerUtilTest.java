/*
 * Checks ClickHandlerUtil's two lookups against every label in the string resources.
 * getContentItemType must map each of the five menus' labels to the integer screen type given in a
 * table, row by row. getApiTerm must give a non-null term to every menu label, every blood group
 * name and Constants.SHOP, with no two of them sharing a term. Text outside these lists must give
 * -1 and a null term, and a null label must also give null.
 */
package project.com.k_live_truzt.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import project.com.k_live_truzt.R;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerUtilTest {

    @Test
    public void everyGridLabelHasItsScreenTypeAndEverySentLabelADistinctTerm() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[] menus = {R.array.Services_menu, R.array.Info_menu, R.array.Shop_menu, R.array.Transit_menu, R.array.Others_menu};
        // Expected screen types, one row per menu in resource order; for example, the first
        // Services label must map to 4.
        int[][] types = {
                {4, 1, 4, 1, 0, 1, 5, 1},
                {3, 3, 2, 0, 0, 3, 3, 3, 0, 0},
                {6, 6, 6, 6, 6, 6, 6, 6, 6},
                {0, 0, 1, 0},
                {2, 2, 0}};
        List<String> sent = new ArrayList<>(Arrays.asList(res.getStringArray(R.array.Blood_group)));
        sent.add(Constants.SHOP);
        for (int m = 0; m < menus.length; m++) {
            String[] labels = res.getStringArray(menus[m]);
            // Row lengths must match the menu sizes, so adding a label without giving it a type
            // fails here.
            assertEquals(types[m].length, labels.length);
            for (int i = 0; i < labels.length; i++) {
                // The label is passed as the assertion message so a failure names the label that
                // mapped wrongly.
                assertEquals(labels[i], types[m][i], ClickHandlerUtil.getContentItemType(labels[i]));
            }
            sent.addAll(Arrays.asList(labels));
        }
        HashSet<String> terms = new HashSet<>();
        for (String label : sent) {
            assertNotNull(label, ClickHandlerUtil.getApiTerm(label));
            terms.add(ClickHandlerUtil.getApiTerm(label));
        }
        // Equal sizes mean every label has its own term; a label repeated across lists would also
        // make the set smaller and fail.
        assertEquals(sent.size(), terms.size());
        // ItemDescriptionActivity names these endpoints itself
        assertTrue(terms.containsAll(Arrays.asList("jobapi", "personalitiesapi", "historyapi")));
    }

    @Test
    public void otherTextOpensNothingAndHasNoTerm() {
        assertEquals(-1, ClickHandlerUtil.getContentItemType("Cinema"));
        assertNull(ClickHandlerUtil.getApiTerm("Cinema"));
        // A null label gives null rather than throwing.
        assertNull(ClickHandlerUtil.getApiTerm(null));
    }
}
