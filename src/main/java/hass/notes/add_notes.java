/*
 * Activity screen for writing one note and then inserting it as a new row, updating an existing
 * row or deleting it through firstdb. onCreate binds the views and reads the launching intent's
 * extras ("id", "name", "type") into fields that the click handlers and onBackPressed check later.
 * A type of "update1" makes saving update the row whose id came in the intent, and any other type
 * inserts a new row. Each save, update or delete ends by starting MainActivity and finishing this
 * screen.
 */
package hass.notes;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class add_notes extends Activity {
    /**
     * Row id taken from the intent extras and passed as the string value for the id = ? condition
     * in update and delete.
     */
    String contactId;
    EditText notes;
    Button save, delete;
    /**
     * Mode taken from the intent: "addone" sets up the add layout in intentfun, and only "update1"
     * makes saving update instead of insert.
     */
    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makenotes);
        // layoutpro must run before intentfun, because intentfun changes the visibility of the
        // delete button that layoutpro looks up.
        layoutpro();
        intentfun();
        // One helper instance is shared by the insert path and the delete handler below.
        final firstdb db1=new firstdb(this);
    save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
               // An empty field only shows a toast, so nothing is written and the screen stays
               // open.
               if(notes.length() == 0)
               {
                   Toast.makeText(add_notes.this, "Plaese enter notes", Toast.LENGTH_SHORT).show();
               }
               else
               {
                   if(type.equals("update1"))
                   {
                       firstdb db = new firstdb(getApplicationContext());
                       ContentValues values = new ContentValues();
                       values.put(firstdb.keynotes, notes.getText().toString());
                       // Updates the contacts_book row whose id column equals contactId and writes
                       // the note text into the keynotes column.
                       db.update("contacts_book", values, "id", contactId);
                       db.close();
                       Toast.makeText(add_notes.this, "Notes are updated", Toast.LENGTH_SHORT).show();
                       Intent home = new Intent(add_notes.this, MainActivity.class);
                       startActivity(home);
                       finish();
                   }
                   else
                   {
                       ContentValues conValues = new ContentValues();
                       conValues.put(firstdb.keynotes, notes.getText().toString());
                       // addcontact_bookdata does not use this table string; the row goes into
                       // contacts_book and the integer primary key assigns the new id.
                       db1.addcontact_bookdata("tablecontacts_book1", conValues);
                       Toast.makeText(add_notes.this, "Notes are saved", Toast.LENGTH_SHORT).show();
                       Intent home = new Intent(add_notes.this, MainActivity.class);
                       startActivity(home);
                       finish();
                   }
               }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Removes the row whose id equals contactId. In add mode the button is invisible,
                // so this runs only for an opened note.
                db1.delete("contacts_book", "id", contactId);
                Toast.makeText(add_notes.this, "Notes is deleted", Toast.LENGTH_SHORT).show();
                Intent home = new Intent(add_notes.this, MainActivity.class);
                startActivity(home);
                finish();
            }
        });
    }
    /**
     * Back press saves the note instead of discarding it: an empty field just returns to
     * MainActivity, and any text is updated or inserted the same way the save button does it.
     */
    @Override
    public void onBackPressed() {
        final firstdb db1=new firstdb(this);
        if(notes.length() == 0)
        {
            Toast.makeText(this, "Make a Notes", Toast.LENGTH_SHORT).show();
                Intent home = new Intent(add_notes.this, MainActivity.class);
                    startActivity(home);
                    finish();
        }
        else
        {
            if(type.equals("update1"))
            {
                firstdb db = new firstdb(getApplicationContext());
                ContentValues values = new ContentValues();
                values.put(firstdb.keynotes, notes.getText().toString());
                db.update("contacts_book", values, "id", contactId);
                db.close();
                Toast.makeText(this, "Notes are updated", Toast.LENGTH_SHORT).show();
                Intent home = new Intent(add_notes.this, MainActivity.class);
                startActivity(home);
                finish();
            }
            else
            {
                ContentValues conValues = new ContentValues();
                conValues.put(firstdb.keynotes, notes.getText().toString());
                db1.addcontact_bookdata("tablecontacts_book1", conValues);
                Toast.makeText(this, "Notes are saved", Toast.LENGTH_SHORT).show();
                Intent home = new Intent(this, MainActivity.class);
                startActivity(home);
                finish();
            }
        }
    }
    public void layoutpro()
    {
        notes=findViewById(R.id.noteedit);
        save=findViewById(R.id.save);
        delete=findViewById(R.id.deletenotes);
    }
    public void intentfun() {
        Intent intent=getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The id and note text arrive as string extras, and name holds the note text that is
            // shown when editing.
            contactId = (String) extras.get("id");
            String name = (String) extras.get("name");
            type = (String) extras.get("type");
            notes=findViewById(R.id.noteedit);
            // Any type other than "addone" counts as editing: the stored text goes into the field
            // and the delete button is shown.
            if(type.equals("addone"))
            {
                save=findViewById(R.id.save);
                save.setText("Save");
                delete.setVisibility(View.INVISIBLE);
            }
            else
            {
                notes.setText(name);
                save=findViewById(R.id.save);
                save.setText("Update this Note");
                delete.setVisibility(View.VISIBLE);
            }
        }
    }
}
