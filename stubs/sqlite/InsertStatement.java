// Stand-in for the persistence library's compiled insert statement.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public class InsertStatement {
    public SQLiteStatement delegate;
}
