/*
 * Builds the main screen by binding the three views, reading every row through firstdb into
 * listvalues, and showing each row's note text in the list and the row count in the label. It then
 * closes the database. Both listeners start add_notes: the add button sends type "addone", and a
 * row tap sends type "update1" with that row's id and text. Row taps look up listvalues by list
 * position, so the adapter and listvalues must keep the same order and length.
 */
package hass.notes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: lists the text of every stored note and how many there are. The add button opens
 * add_notes with an empty editor; tapping a note opens it there for editing.
 */
public class MainActivity extends Activity {
    TextView count;
    ListView noteslist;
    Button add;
    List<contactvalues> listvalues;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // layoutpro must run before any view field is used, otherwise setAdapter and setText below
        // hit null fields.
        layoutpro();
        firstdb db1=new firstdb(this);
        // Kept as a field because the item-click listener later looks rows up in it by position.
        listvalues=db1.getcon();
        List<String> notes=new ArrayList<String>();
        for(contactvalues values : listvalues)
        {
            notes.add(values.getNotes());
        }
        noteslist.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, notes));
        // The count comes from its own query rather than notes.size(); with three stored rows the
        // label reads "Notes: 3".
        count.setText("Notes: " + db1.getcontactcount());
        // Both queries are finished here, and the adapter holds the strings taken from listvalues,
        // so the list does not need the open database.
        db1.close();
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent editor = new Intent(MainActivity.this, add_notes.class);
                editor.putExtra("type", "addone");
                startActivity(editor);
            }
        });
        noteslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The position matches the listvalues index because notes was filled from
                // listvalues in the same loop order; with milk and eggs stored, position 1 gives
                // the eggs row.
                contactvalues values = listvalues.get(position);
                Intent editor = new Intent(MainActivity.this, add_notes.class);
                editor.putExtra("type", "update1");
                // The id is sent as a String extra rather than an int.
                editor.putExtra("id", String.valueOf(values.getId()));
                editor.putExtra("name", values.getNotes());
                startActivity(editor);
            }
        });
    }
    public void layoutpro()
    {
        count=findViewById(R.id.count);
        noteslist=findViewById(R.id.noteslist);
        add=findViewById(R.id.add);
    }
}
