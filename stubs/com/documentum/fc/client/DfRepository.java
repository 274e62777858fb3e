/*
 * Part of the stand-in for Documentum DFC and the Content Server: the repository itself, an
 * embedded H2 database in Oracle mode with lower-case names. Its settings are system properties:
 * darts.repository.url (H2 URL), darts.repository.name, darts.repository.user and
 * darts.repository.password (the one account it accepts). A new database gets the project's
 * schema and starting content (src/main/resources/repository).
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

public final class DfRepository {

    private static final String[] SCRIPTS = {"/repository/schema.sql", "/repository/content.sql"};
    private static final Set<String> READY = new HashSet<String>();

    private DfRepository() {
    }

    public static String getName() {
        return System.getProperty("darts.repository.name", "darts");
    }

    public static String getUrl() {
        return System.getProperty("darts.repository.url", "jdbc:h2:./darts-repository;AUTO_SERVER=TRUE")
            + ";MODE=Oracle;DATABASE_TO_LOWER=TRUE";
    }

    /**
     * A connection for the account, or DfException when the repository refuses it.
     */
    static Connection connect(String repositoryName, String userName, String password) throws DfException {
        if (!getName().equals(repositoryName)
            || !System.getProperty("darts.repository.user", "dmadmin").equals(userName)
            || !System.getProperty("darts.repository.password", "dmadmin").equals(password)) {
            throw new DfException("Authentication failed for user " + userName + " with docbase " + repositoryName);
        }
        return open();
    }

    /**
     * A connection to the repository's database, created with its schema and content when new.
     */
    public static synchronized Connection open() throws DfException {
        String url = getUrl();
        try {
            Connection connection = DriverManager.getConnection(url, "sa", "");
            if (READY.add(url)) {
                ResultSet tables = connection.getMetaData().getTables(null, null, "dm_sysobject", null);
                boolean exists = tables.next();
                tables.close();
                if (!exists) {
                    for (String script : SCRIPTS) {
                        run(connection, script);
                    }
                }
            }
            return connection;
        } catch (SQLException e) {
            READY.remove(url);
            throw new DfException("Cannot open repository " + url, e);
        } catch (IOException e) {
            READY.remove(url);
            throw new DfException("Cannot read the repository scripts", e);
        }
    }

    private static void run(Connection connection, String script) throws IOException, SQLException {
        InputStream in = DfRepository.class.getResourceAsStream(script);
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        in.close();
        Statement statement = connection.createStatement();
        for (String sql : text.split(";\\s*\\n")) {
            if (!sql.replaceAll("(?m)^--.*$", "").trim().isEmpty()) {
                statement.execute(sql);
            }
        }
        statement.close();
    }
}
