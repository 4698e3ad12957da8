// Stand-in for the persistence library's database handle.
package db.insert;

public class Database {
}
