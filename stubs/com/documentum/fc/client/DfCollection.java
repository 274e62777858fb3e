/*
 * Stand-in for Documentum DFC's collection: the rows of one query, read when it ran. Closing it
 * twice is harmless.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfId;
import com.documentum.fc.common.DfTime;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Every row is held in memory from the start, read by DfQuery.execute, unlike DFC, whose
 * collection fetches rows from the server as next() moves and keeps the query open on the session
 * until closed.
 */
class DfCollection implements IDfCollection {

    private final List<Map<String, Object>> rows;
    private int index = -1;

    DfCollection(List<Map<String, Object>> rows) {
        this.rows = rows;
    }

    public boolean next() {
        index++;
        return index < rows.size();
    }

    private Object value(String attributeName) throws DfException {
        if (index < 0 || index >= rows.size()) {
            throw new DfException("The collection is not on a row");
        }
        Map<String, Object> row = rows.get(index);
        String key = attributeName.toLowerCase();
        if (!row.containsKey(key)) {
            throw new DfException("No attribute " + attributeName + " in the collection");
        }
        return row.get(key);
    }

    public String getString(String attributeName) throws DfException {
        Object value = value(attributeName);
        if (value instanceof Date) {
            return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format((Date) value);
        }
        return value == null ? "" : value.toString();
    }

    public int getInt(String attributeName) throws DfException {
        Object value = value(attributeName);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public IDfTime getTime(String attributeName) throws DfException {
        Object value = value(attributeName);
        return new DfTime((Date) value);
    }

    public IDfId getId(String attributeName) throws DfException {
        return new DfId(getString(attributeName));
    }

    public void close() {
        index = rows.size();
    }
}
