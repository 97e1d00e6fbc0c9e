package hass.notes;

/**
 * One row of contacts_book, as firstdb.getcon() returns it: the id and the note text.
 */
public class contactvalues {
    int id;
    String notes;
    public int getId()
    {
        return id;
    }
    public void setId(int id)
    {
        this.id = id;
    }
    public String getNotes()
    {
        return notes;
    }
    public void setNotes(String notes)
    {
        this.notes = notes;
    }
}
