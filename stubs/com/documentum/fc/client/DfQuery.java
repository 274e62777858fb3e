/*
 * Stand-in for Documentum DFC's DfQuery. The repository database runs DQL as SQL; only what
 * differs is rewritten: folder('/path'[,descend]) becomes a test of the object's folder path, a
 * DATE literal becomes PARSEDATETIME, and SEQ.nextval is labelled nextval as Oracle labels it.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DfQuery implements IDfQuery {

    private static final Pattern FOLDER =
        Pattern.compile("(?i)folder\\s*\\(\\s*'([^']*)'\\s*(,\\s*descend\\s*)?\\)");
    private static final Pattern DATE =
        Pattern.compile("(?i)date\\s*\\(\\s*'([^']*)'\\s*,\\s*'yyyy/mm/dd hh:mi:ss'\\s*\\)");
    private static final Pattern NEXTVAL = Pattern.compile("(?i)\\b(\\w+)\\.nextval\\b(?!\\s+as\\b)");

    private String dql;

    public void setDQL(String dql) {
        this.dql = dql;
    }

    /**
     * DQL's folder('/A', descend) matches objects linked to /A or to any folder below it; this
     * rewrite only tests the object's own single path, giving (i_folder_path = '/A' or
     * i_folder_path like '/A/%').
     */
    static String toSql(String dql) {
        Matcher folder = FOLDER.matcher(dql);
        StringBuffer sql = new StringBuffer();
        while (folder.find()) {
            String path = folder.group(1);
            String test = "i_folder_path = '" + path + "'";
            if (folder.group(2) != null) {
                test = "(" + test + " or i_folder_path like '" + path + "/%')";
            }
            folder.appendReplacement(sql, Matcher.quoteReplacement(test));
        }
        folder.appendTail(sql);
        String result = DATE.matcher(sql.toString()).replaceAll("CAST(PARSEDATETIME('$1','yyyy/MM/dd HH:mm:ss') AS TIMESTAMP)");
        if (result.trim().toLowerCase().startsWith("select")) {
            result = NEXTVAL.matcher(result).replaceAll("$1.nextval as nextval");
        }
        return result;
    }

    /**
     * queryType is ignored here, while DFC uses it to choose how the server runs the query.
     */
    public IDfCollection execute(IDfSession session, int queryType) throws DfException {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        try {
            Statement statement = ((DfSession) session).getConnection().createStatement();
            try {
                if (statement.execute(toSql(dql))) {
                    ResultSet resultSet = statement.getResultSet();
                    ResultSetMetaData meta = resultSet.getMetaData();
                    while (resultSet.next()) {
                        Map<String, Object> row = new LinkedHashMap<String, Object>();
                        for (int i = 1; i <= meta.getColumnCount(); i++) {
                            row.put(meta.getColumnLabel(i).toLowerCase(), resultSet.getObject(i));
                        }
                        rows.add(row);
                    }
                } else {
                    Map<String, Object> row = new LinkedHashMap<String, Object>();
                    row.put("rows_updated", statement.getUpdateCount());
                    rows.add(row);
                }
            } finally {
                statement.close();
            }
        } catch (SQLException e) {
            throw new DfException("DQL failed: " + dql + ": " + e.getMessage(), e);
        }
        return new DfCollection(rows);
    }
}
