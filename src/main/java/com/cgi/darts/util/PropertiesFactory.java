package com.cgi.darts.util;

import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * The service's settings, rows of the repository's properties table.
 */
public class PropertiesFactory {

    /**
     * Every lookup queries the repository again; nothing is cached.
     */
    private final IDfSession session;

    public PropertiesFactory(IDfSession session) {
        this.session = session;
    }

    /**
     * The value of the setting, or null when there is none.
     */
    public String getProperty(String name) throws DfException {
        IDfCollection collection = QueryHelper.getInstance(session).runDqlQuery(
            "select property_value from dm_dbo.tbl_moj_properties where property_name = ?",
            session, IDfQuery.DF_READ_QUERY, name);
        try {
            // If a name occurs in several rows, only the first is used.
            return collection.next() ? collection.getString("property_value") : null;
        } finally {
            collection.close();
        }
    }

    /**
     * The value with its Java escapes (such as \n) read as the characters they stand for.
     */
    public String getUnescapeProperty(String name) throws DfException {
        // A missing setting gives null here too, as unescapeJava returns null for null.
        return StringEscapeUtils.unescapeJava(getProperty(name));
    }
}
