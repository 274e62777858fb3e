/*
 * Stand-in for Documentum DFC's session: a JDBC connection to the repository database.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

class DfSession implements IDfSession {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private final IDfSessionManager sessionManager;
    private final Connection connection;
    private final String userName;
    private final String sessionId = "s" + COUNTER.incrementAndGet();

    DfSession(IDfSessionManager sessionManager, Connection connection, String userName) {
        this.sessionManager = sessionManager;
        this.connection = connection;
        this.userName = userName;
    }

    Connection getConnection() {
        return connection;
    }

    void close() {
        try {
            connection.close();
        } catch (SQLException e) {
            // already closed
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public IDfSessionManager getSessionManager() {
        return sessionManager;
    }

    public String getLoginUserName() {
        return userName;
    }

    public IDfPersistentObject getObject(IDfId objectId) throws DfException {
        DfSysObject object = find("r_object_id", objectId.getId());
        if (object == null) {
            throw new DfException("Bad id: " + objectId.getId());
        }
        return object;
    }

    public IDfFolder getFolderByPath(String folderPath) throws DfException {
        return find("r_folder_path", folderPath);
    }

    /**
     * Any type name is accepted and nothing checks it, whereas DFC's newObject throws DfException
     * for a type the repository does not define.
     */
    public IDfPersistentObject newObject(String typeName) throws DfException {
        return new DfSysObject(this, typeName);
    }

    public IDfWorkflowBuilder newWorkflowBuilder(IDfId processId) throws DfException {
        return new DfWorkflowBuilder(this, processId);
    }

    private DfSysObject find(String column, String value) throws DfException {
        try {
            PreparedStatement statement = connection.prepareStatement(
                "select * from dm_sysobject where " + column + " = ?");
            statement.setString(1, value);
            ResultSet row = statement.executeQuery();
            DfSysObject object = row.next() ? new DfSysObject(this, row) : null;
            statement.close();
            return object;
        } catch (SQLException e) {
            throw new DfException(e.getMessage(), e);
        }
    }
}
