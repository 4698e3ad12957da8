package db.insert;

import sqlite.InsertStatement;

/**
 * Inserts single values through a reusable compiled statement.
 */
public abstract class SingleInsertHelper<T> extends DatabaseOperation {
    /**
     * @param database Database the statement is compiled against.
     */
    public SingleInsertHelper(Database database) {
        super(database);
    }

    /**
     * Binds column values for a single logical row.
     */
    public abstract void bindValues(InsertStatement statement, T value);

    /**
     * Inserts one row with the shared compiled statement.
     */
    public final void insertOne(T value) {
        // The statement is released in finally, even when binding or the insert throws.
        InsertStatement statement = acquire();
        try {
            bindValues(statement, value);
            statement.delegate.executeInsert();
        } finally {
            release(statement);
        }
    }
}
