package com.lanbefen.sevensevenmart;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's address book for tests: a contacts provider holding the rows added with add(). Every query
 * answers with the columns the app reads (_id, display_name, has_phone_number, contact_id, data1), narrowed
 * to one contact by an id at the end of the URI or by a contact_id in the selection.
 */
public class TestContacts extends ContentProvider {

    /**
     * Static, so it is shared by all tests. `install()` clears it, which restarts ids at 1.
     */
    static final List<String[]> rows = new ArrayList<String[]>();

    /** Installs the provider with no contacts. */
    public static void install() {
        rows.clear();
        Robolectric.setupContentProvider(TestContacts.class, ContactsContract.AUTHORITY);
    }

    /** Adds a contact; its URI is what a contact pick hands back. */
    public static Uri add(String name, String number) {
        // Rows are only appended, so ids are unique and follow insertion order: 1, 2, 3 and so on.
        String id = String.valueOf(rows.size() + 1);
        rows.add(new String[] { id, name, number });
        return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String id = null;
        // A numeric id at the end of the URI, as `add()` returns, takes precedence over the
        // selection.
        if (uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+")) {
            id = uri.getLastPathSegment();
        } else if (selection != null && selection.contains("contact_id")) {
            // With a placeholder, the first argument is the id. Otherwise every digit in the
            // selection is joined, e.g. "contact_id = 12" gives "12".
            id = selection.contains("?") ? args[0] : selection.replaceAll("\\D", "");
        }
        MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "display_name", "has_phone_number",
                "contact_id", "data1" });
        for (String[] row : rows) {
            // With no id found, every contact is returned.
            if (id == null || id.equals(row[0])) {
                // `has_phone_number` is always "1" and `contact_id` equals `_id`, so each contact
                // shows exactly one number in `data1`.
                cursor.addRow(new Object[] { row[0], row[1], "1", row[0], row[2] });
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
