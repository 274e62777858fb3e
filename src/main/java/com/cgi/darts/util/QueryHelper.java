package com.cgi.darts.util;

import com.documentum.fc.client.DfQuery;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Runs DQL. Values are given as parameters, one for each ? of the statement: DQL has no bind
 * variables, so each is written as a literal of its type here, a string quoted with its quotes
 * doubled, a date as a DATE literal. A statement given without values is run as it is.
 */
public final class QueryHelper {

    private static final QueryHelper INSTANCE = new QueryHelper();

    private QueryHelper() {
    }

    /**
     * The session is not used; one instance serves every session.
     */
    public static QueryHelper getInstance(IDfSession session) {
        return INSTANCE;
    }

    public IDfCollection runDqlQuery(String dql, IDfSession session, int queryType, Object... values)
        throws DfException {
        DfQuery query = new DfQuery();
        // Without values no substitution is done, so a ? in the statement is sent as written.
        query.setDQL(values.length == 0 ? dql : bind(dql, values));
        return query.execute(session, queryType);
    }

    private static String bind(String dql, Object[] values) throws DfException {
        StringBuilder result = new StringBuilder();
        int next = 0;
        boolean quoted = false;
        for (char c : dql.toCharArray()) {
            // Toggling on each quote keeps a ? inside a string literal from being read as a
            // parameter; a doubled quote toggles twice and leaves the state unchanged.
            if (c == '\'') {
                quoted = !quoted;
            }
            if (c != '?' || quoted) {
                result.append(c);
                continue;
            }
            // Counts must match exactly; too few or too many values throw before anything is run.
            if (next == values.length) {
                throw new DfException("More parameters in the DQL than values: " + dql);
            }
            result.append(literal(values[next++]));
        }
        if (next != values.length) {
            throw new DfException("More values than parameters in the DQL: " + dql);
        }
        return result.toString();
    }

    private static String literal(Object value) {
        if (value == null) {
            // Null becomes the DQL keyword null, not a quoted string.
            return "null";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof Date) {
            // No time zone is set, so the date is written in the JVM's default time zone.
            String date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format((Date) value);
            return "DATE('" + date + "','yyyy/mm/dd hh:mi:ss')";
        }
        // Any other object is written as its toString, with each quote doubled: O'Brien becomes
        // 'O''Brien'.
        return "'" + value.toString().replace("'", "''") + "'";
    }
}
