/*
 * Checks that SeasonSpinnerAdapter labels season numbers through the app's string, both in the
 * closed spinner view and in the drop-down, using a plain FrameLayout as parent.
 */
package com.pelvenor.maxserie.ui.details;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SeasonSpinnerAdapterTest {
    @Test
    public void itemViewNamesTheSeasonThroughTheAppString() {
        SeasonSpinnerAdapter adapter = new SeasonSpinnerAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(1L, 2L));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // With the list [1, 2], getView at position 1 must say season 2 and getDropDownView at
        // position 0 season 1. Both views must therefore map a position to the list's value.
        TextView item = (TextView) adapter.getView(1, null, parent).findViewById(android.R.id.text1);
        TextView dropDown = (TextView) adapter.getDropDownView(0, null, parent).findViewById(android.R.id.text1);

        assertEquals("Temporada 2", item.getText().toString());
        assertEquals("Temporada 1", dropDown.getText().toString());
    }
}
