/*
 * Robolectric tests drive MainActivity and the add_notes editor through their real views and the
 * intents they start. store writes rows straight through firstdb before launch, launch starts the
 * app from the package's launcher intent, and listed reads the adapter back as strings. tap and
 * back each follow the intent just started to build the next activity. Each flow test therefore
 * chains main screen, editor and a fresh main screen, and checks list order, the count label and
 * the latest toast. Exact list assertions rely on the database holding only what that test stored.
 */
package hass.notes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each note becomes its own contacts_book row, inserted in argument order through the
     * application context, so the rows exist before any activity starts.
     */
    static void store(String... notes) {
        firstdb db = new firstdb(RuntimeEnvironment.getApplication());
        for (String note : notes) {
            ContentValues values = new ContentValues();
            values.put(firstdb.keynotes, note);
            db.addcontact_bookdata("contacts_book", values);
        }
    }

    /** Starts the manifest's launcher activity, as the device would. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent start = context.getPackageManager().getLaunchIntentForPackage("hass.notes");
        // This fails if the manifest's launcher entry points anywhere else, so every test that
        // launches also checks the app's entry point.
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // setup() runs create, start and resume, so onCreate has filled the list and the count
        // before this returns.
        return Robolectric.buildActivity(MainActivity.class, start).setup().get();
    }

    static List<String> listed(MainActivity main) {
        List<String> notes = new ArrayList<>();
        ListAdapter adapter = main.noteslist.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The items are the note strings MainActivity gave its ArrayAdapter, so the cast
            // holds.
            notes.add((String) adapter.getItem(i));
        }
        return notes;
    }

    /** Taps the row at position and opens the editor that the tap asks for. */
    static add_notes tap(MainActivity main, int position) {
        // This fires the OnItemClickListener for that row, which starts add_notes;
        // getNextStartedActivity then takes that intent.
        shadowOf(main.noteslist).performItemClick(position);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(add_notes.class.getName(), edit.getComponent().getClassName());
        // Building the editor from the captured intent hands it the type, id and name extras
        // exactly as MainActivity set them.
        return Robolectric.buildActivity(add_notes.class, edit).setup().get();
    }

    @Test
    public void startListsStoredNotesInOrderWithTheirCount() {
        store("milk", "eggs", "bread");
        MainActivity main = launch();
        // The list must keep insertion order, not only hold the same notes.
        assertEquals(Arrays.asList("milk", "eggs", "bread"), listed(main));
        assertEquals("Notes: 3", main.count.getText().toString());
    }

    @Test
    public void addButtonOpensAnEmptyEditor() {
        MainActivity main = launch();
        main.add.performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(add_notes.class.getName(), add.getComponent().getClassName());
        assertEquals("addone", add.getStringExtra("type"));
    }

    @Test
    public void tappingANoteEditsThatRow() {
        store("milk", "eggs");
        // Position 1 is "eggs", the second stored row, so the editor must open in update mode with
        // that text and a visible delete button.
        add_notes editor = tap(launch(), 1);
        assertEquals("eggs", editor.notes.getText().toString());
        assertEquals("Update this Note", editor.save.getText().toString());
        assertEquals(View.VISIBLE, editor.delete.getVisibility());

        editor.notes.setText("ham");
        editor.save.performClick();
        assertEquals("Notes are updated", ShadowToast.getTextOfLatestToast());
        // Only the tapped row changes: "milk" stays first and "eggs" becomes "ham".
        assertEquals(Arrays.asList("milk", "ham"), listed(back(editor)));
    }

    @Test
    public void deleteRemovesThatRow() {
        store("milk", "eggs");
        add_notes editor = tap(launch(), 0);
        editor.delete.performClick();
        assertEquals("Notes is deleted", ShadowToast.getTextOfLatestToast());
        MainActivity main = back(editor);
        // Deleting position 0 removes "milk", leaving one row, and the list and the count label
        // both show that.
        assertEquals(Arrays.asList("eggs"), listed(main));
        assertEquals("Notes: 1", main.count.getText().toString());
    }

    /** The main screen that the editor opened last. */
    static MainActivity back(add_notes editor) {
        // Save, update and delete each end by starting MainActivity; a new instance built from
        // that intent reads the database again.
        Intent main = shadowOf(editor).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }
}
