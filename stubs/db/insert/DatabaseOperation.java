// Stand-in for the persistence library's shared compiled statement.
package db.insert;

import sqlite.InsertStatement;

public abstract class DatabaseOperation {
    public final Database database;

    public DatabaseOperation(Database database) {
        this.database = database;
    }

    public abstract InsertStatement acquire();

    public abstract void release(InsertStatement statement);
}
