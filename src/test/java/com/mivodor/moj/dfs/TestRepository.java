package com.mivodor.moj.dfs;

import com.documentum.fc.client.DfRepository;
import com.emc.documentum.fs.datamodel.core.context.RepositoryIdentity;
import com.emc.documentum.fs.rt.context.ContextFactory;
import com.emc.documentum.fs.rt.context.IServiceContext;
import com.emc.documentum.fs.rt.context.impl.ThreadLocalContextStorage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * The tests' own in-memory repository, and a service context bound as the endpoints bind it.
 */
public final class TestRepository {

    /**
     * Static helpers only.
     */
    private TestRepository() {
    }

    public static IServiceContext context(String password) {
        IServiceContext context = ContextFactory.getInstance().newContext();
        // Every context names repository "darts" and account "dmadmin"; only the password varies.
        context.addIdentity(new RepositoryIdentity("darts", "dmadmin", password));
        return context;
    }

    /** Uses the test repository and binds a context with its account to this thread. */
    public static void bind() {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database for as long as the JVM runs, so
        // rows survive between connections and between tests.
        System.setProperty("darts.repository.url", "jdbc:h2:mem:darts-test;DB_CLOSE_DELAY=-1");
        ThreadLocalContextStorage.set(context("dmadmin"));
    }

    /** Runs SQL on the repository's database; a query gives its rows, each a list of strings. */
    public static List<List<String>> sql(String sql, Object... values) throws Exception {
        // Binding first sets the repository URL even before a test binds, and it also replaces
        // this thread's context with the dmadmin one.
        bind();
        Connection connection = DfRepository.open();
        try {
            PreparedStatement statement = connection.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters count from 1.
                statement.setObject(i + 1, values[i]);
            }
            List<List<String>> rows = new ArrayList<List<String>>();
            // execute returns false for updates and DDL, which therefore give an empty list.
            if (statement.execute()) {
                ResultSet resultSet = statement.getResultSet();
                while (resultSet.next()) {
                    List<String> row = new ArrayList<String>();
                    for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
                        // Every column is read as a string, and SQL NULL becomes a null entry.
                        row.add(resultSet.getString(i));
                    }
                    rows.add(row);
                }
            }
            return rows;
        } finally {
            connection.close();
        }
    }

    /** Adds a courthouse as the README shows, unless it is there. */
    public static void addCourthouse(String name) throws Exception {
        // Checking by folder path means repeat calls from many tests add the folder only once.
        if (sql("select 1 from dm_sysobject where r_folder_path = ?", "/Courthouses/" + name).isEmpty()) {
            // The hash takes at most eight hex digits, so the id is "0b" followed by the hash
            // zero-padded to 14 digits.
            sql("insert into dm_sysobject (r_object_id, r_object_type, object_name, i_folder_path, r_folder_path)"
                + " values (?, 'dm_folder', ?, '/Courthouses', ?)",
                String.format("0b%014x", Math.abs(name.hashCode())), name, "/Courthouses/" + name);
        }
    }
}
