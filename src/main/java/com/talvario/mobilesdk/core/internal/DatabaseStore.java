/*
 * Checks for and deletes a database by name; DatabaseFileManager implements it through Context.
 */
package com.talvario.mobilesdk.core.internal;

public interface DatabaseStore {
    boolean databaseExists(String dbName);

    void deleteDatabase(String dbName);
}
