/*
 * Stand-in for androidx.room:room-rxjava2, which no registry here serves: the error a Room query
 * returning Single signals when the query found no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
