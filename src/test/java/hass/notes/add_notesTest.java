/*
 * Tests drive add_notes directly, without MainActivity, by building it from an intent whose extras
 * are given as alternating key and value strings. Save and back both store non-empty text:
 * "addone" inserts a row, and "update1" rewrites the row named by the id extra. Each then starts
 * MainActivity, which back() follows to read the list. With empty text nothing is stored: save
 * keeps the editor open, and back leaves the stored row unchanged while still starting
 * MainActivity.
 */
package hass.notes;

import static hass.notes.MainActivityTest.back;
import static hass.notes.MainActivityTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class add_notesTest {
    /**
     * The extras need an even count; an odd count throws ArrayIndexOutOfBoundsException at
     * extras[i + 1]. For example, open("type", "update1", "id", "1") puts two extras.
     */
    static add_notes open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), add_notes.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(add_notes.class, intent).setup().get();
    }

    @Test
    public void saveStoresTheNoteAndOpensTheMainScreen() {
        add_notes editor = open("type", "addone");
        assertEquals("Save", editor.save.getText().toString());
        // In add mode the delete button is hidden but keeps its layout space, because it is
        // INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, editor.delete.getVisibility());

        editor.notes.setText("milk");
        editor.save.performClick();
        assertEquals("Notes are saved", ShadowToast.getTextOfLatestToast());
        // Besides starting the main screen, the editor finishes itself after saving.
        assertTrue(editor.isFinishing());
        assertEquals(Arrays.asList("milk"), MainActivityTest.listed(back(editor)));
    }

    @Test
    public void saveOnAnEmptyEditorStoresNothingAndStays() {
        add_notes editor = open("type", "addone");
        editor.save.performClick();
        assertEquals("Plaese enter notes", ShadowToast.getTextOfLatestToast());
        // A new firstdb on the editor's context counts rows in the same database, so 0 shows
        // nothing was inserted.
        assertEquals(0, new firstdb(editor).getcontactcount());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backWithTextSavesAsSaveDoes() {
        add_notes editor = open("type", "addone");
        editor.notes.setText("milk");
        editor.onBackPressed();
        assertEquals("Notes are saved", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        back(editor);

        // Relies on the row saved in the first half having id 1.
        editor = open("type", "update1", "id", "1", "name", "milk");
        editor.notes.setText("eggs");
        editor.onBackPressed();
        assertEquals("Notes are updated", ShadowToast.getTextOfLatestToast());
        // There is a single row and it now reads "eggs", so the update rewrote the row instead of
        // adding a second one.
        assertEquals(Arrays.asList("eggs"), MainActivityTest.listed(back(editor)));
    }

    @Test
    public void backOnAnEmptyEditorStoresNothing() {
        // This stored row is the one the id "1" extra below is expected to name.
        store("milk");
        add_notes editor = open("type", "update1", "id", "1", "name", "milk");
        editor.notes.setText("");
        editor.onBackPressed();
        assertEquals("Make a Notes", ShadowToast.getTextOfLatestToast());
        // "milk" is still listed, so back with empty text did not write an empty note over the
        // row.
        assertEquals(Arrays.asList("milk"), MainActivityTest.listed(back(editor)));
    }
}
