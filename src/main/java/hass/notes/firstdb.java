/*
 * SQLite helper for the notes database, which has two tables of the same shape, an integer primary
 * key id plus a text column named by keynotes. onCreate builds both tables on first open, and
 * onUpgrade drops and rebuilds them, which discards stored notes. The insert, list, update, delete
 * and count methods each open the database through the helper. Insert, listing and counting always
 * use contacts_book, while update and delete take the table name from the caller.
 */
package hass.notes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class firstdb extends SQLiteOpenHelper
{
    /**
     * onUpgrade runs only if this number is raised above the version already stored on the device.
     */
    private static String databasename="studentdetails";
    private static int databaseversion=1;
    private static String tablecontacts="contacts";
    private static String tablecontacts_book1="contacts_book";
    public static String  keyid="id";
    public static String keyname="name";
    public static String keyphonenumber="phonenumber";
    public static String keyage="age";
    /**
     * Note text is stored in a column named "email", so keynotes and contactkeyemail name the same
     * column.
     */
    public static String keynotes="email";
    public static String contactkeyid="id";
    public static String contactkeyname="name";
    public static String contactkeyphonenumber="phonenumber";
    public static String contactkeyemail="email";
    public firstdb(Context context)
    {
        super(context, databasename, null, databaseversion);
    }
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        String create_contacttable = "CREATE TABLE    " + tablecontacts + "(" + keyid + " INTEGER PRIMARY KEY," + keynotes+ "     TEXT)";
        // The column names are joined in as plain text, so both tables get the columns id and
        // email.
        String create_contact_book_table="CREATE TABLE     " + tablecontacts_book1 + "(" + contactkeyid +"  INTEGER PRIMARY KEY," + keynotes + "   TEXT)";
            db.execSQL(create_contact_book_table);
            db.execSQL(create_contacttable);
        }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + tablecontacts);
        db.execSQL("DROP TABLE IF EXISTS " + tablecontacts_book1);
        onCreate(db);
    }
    // The table argument is ignored; rows always go into contacts_book.
    public void addcontact_bookdata (String tablecontacts_book, ContentValues values) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Inserting Row
        db.insert(tablecontacts_book1, null, values);
        // The connection is closed after each insert, so the next call opens it again through
        // getWritableDatabase.
        db.close(); // Closing database connection
    }

   public List<contactvalues> getcon()
    {
        List<contactvalues> listvalues=new ArrayList<contactvalues>();
        String selectquery="SELECT * FROM "+tablecontacts_book1;
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor=db.rawQuery(selectquery, null);
        // moveToFirst returns false for an empty table, so the list comes back empty and the loop
        // never runs.
        if (cursor.moveToFirst()) {
            do {
                contactvalues values=new contactvalues();
                // Columns are found by name, so the column order returned by SELECT * does not
                // matter.
                String notes=cursor.getString(cursor.getColumnIndex(keynotes));
                int id=cursor.getInt(cursor.getColumnIndex(contactkeyid));
                values.setNotes(notes);
                values.setId(id);
                listvalues.add(values);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return  listvalues;
    }
public  int update(String tablename, ContentValues values, String columnname, String columnvalue)
{
    SQLiteDatabase db=this.getWritableDatabase();
    // The value is bound as a ? argument. For example, update("contacts_book", values, "id", "3")
    // sets the email column on the row with id 3 and returns the number of rows changed, or 0 when
    // no id matches.
    return db.update(tablename,values,columnname+" = ?", new String[]{columnvalue});
}

    public int delete(String tablecontacts, String keyid, String value)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows removed, or 0 when no row has that id.
        return db.delete(tablecontacts, keyid + "= ?", new String[]{value});
    }
public int getcontactcount()
{
    String countQuery = "SELECT  * FROM " +tablecontacts_book1;
    SQLiteDatabase db = this.getReadableDatabase();
    Cursor cursor = db.rawQuery(countQuery, null);

    // The count comes from loading every row of contacts_book and reading the cursor's size.
    int count = cursor.getCount();
    cursor.close();
    // return count
    return count;
}

    }
