/*
 * Stand-in for Documentum DFC's sysobjects and folders: a row of the repository's dm_sysobject
 * table, whose columns are the attributes of every type. A folder's path is its parent's path and
 * its name. Saving writes the changed attributes.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfId;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfTime;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

class DfSysObject implements IDfFolder {

    private final DfSession session;
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();
    private final Set<String> changed = new LinkedHashSet<String>();
    private boolean isNew;

    DfSysObject(DfSession session, String typeName) {
        this.session = session;
        this.isNew = true;
        values.put("r_object_type", typeName);
        changed.add("r_object_type");
    }

    DfSysObject(DfSession session, ResultSet row) throws SQLException {
        this.session = session;
        ResultSetMetaData meta = row.getMetaData();
        for (int i = 1; i <= meta.getColumnCount(); i++) {
            values.put(meta.getColumnLabel(i).toLowerCase(), row.getObject(i));
        }
    }

    /**
     * A copy of this object's attributes and content as a new object in another folder.
     */
    DfSysObject copyTo(String folderPath) {
        DfSysObject copy = new DfSysObject(session, (String) values.get("r_object_type"));
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (!entry.getKey().startsWith("r_")) {
                copy.set(entry.getKey(), entry.getValue());
            }
        }
        copy.set("i_folder_path", folderPath);
        return copy;
    }

    DfSession getSession() {
        return session;
    }

    private void set(String attributeName, Object value) {
        String key = attributeName.toLowerCase();
        values.put(key, value);
        changed.add(key);
    }

    /**
     * r_object_id is only set by the first save, so before it the id's string is null; DFC gives a
     * new object its id when newObject creates it.
     */
    public IDfId getObjectId() {
        return new DfId((String) values.get("r_object_id"));
    }

    public String getObjectName() {
        return getString("object_name");
    }

    public void setObjectName(String name) {
        set("object_name", name);
    }

    public void setOwnerName(String ownerName) {
        set("owner_name", ownerName);
    }

    /**
     * An unknown attribute name gives an empty string here, where DFC throws DfException for an
     * attribute the object's type lacks.
     */
    public String getString(String attributeName) {
        Object value = values.get(attributeName.toLowerCase());
        return value == null ? "" : value.toString();
    }

    public void setString(String attributeName, String value) {
        set(attributeName, value);
    }

    public void setInt(String attributeName, int value) {
        set(attributeName, value);
    }

    public void setTime(String attributeName, IDfTime value) {
        Date date = value == null ? null : value.getDate();
        set(attributeName, date == null ? null : new Timestamp(date.getTime()));
    }

    /**
     * Replaces the object's one folder path, where DFC's link adds a further folder to those the
     * object is already linked to.
     */
    public void link(String folderPath) {
        set("i_folder_path", folderPath);
    }

    public void setFile(String fileName) throws DfException {
        try {
            set("content", Files.readAllBytes(Paths.get(fileName)));
        } catch (IOException e) {
            throw new DfException("Cannot read " + fileName, e);
        }
    }

    /**
     * index is ignored and the single path is returned, where DFC returns the index-th value of
     * the repeating r_folder_path.
     */
    public String getFolderPath(int index) {
        return getString("r_folder_path");
    }

    public void save() throws DfException {
        if ("dm_folder".equals(values.get("r_object_type"))) {
            Object parent = values.get("i_folder_path");
            set("r_folder_path", (parent == null ? "" : parent) + "/" + values.get("object_name"));
        }
        try {
            if (isNew) {
                set("r_object_id", newId());
            }
            StringBuilder sql = new StringBuilder();
            if (isNew) {
                sql.append("insert into dm_sysobject (").append(String.join(", ", changed)).append(") values (");
                for (int i = 0; i < changed.size(); i++) {
                    sql.append(i == 0 ? "?" : ", ?");
                }
                sql.append(")");
            } else {
                sql.append("update dm_sysobject set ").append(String.join(" = ?, ", changed))
                    .append(" = ? where r_object_id = ?");
            }
            PreparedStatement statement = session.getConnection().prepareStatement(sql.toString());
            int i = 1;
            for (String column : changed) {
                statement.setObject(i++, values.get(column));
            }
            if (!isNew) {
                statement.setObject(i, values.get("r_object_id"));
            }
            statement.executeUpdate();
            statement.close();
            changed.clear();
            isNew = false;
        } catch (SQLException e) {
            throw new DfException("Cannot save object: " + e.getMessage(), e);
        }
    }

    private String newId() throws SQLException {
        PreparedStatement statement = session.getConnection().prepareStatement("select dm_object_seq.nextval from dual");
        ResultSet row = statement.executeQuery();
        row.next();
        String prefix = "dm_folder".equals(values.get("r_object_type")) ? "0b" : "09";
        String id = String.format("%s%014x", prefix, row.getLong(1));
        statement.close();
        return id;
    }
}
