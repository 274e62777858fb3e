/*
 * Stand-in for Documentum DFC's copy operation: each added object is saved again, with its
 * attributes and content, as a new object in the destination folder.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfList;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfList;
import com.documentum.operations.IDfCopyOperation;

import java.util.ArrayList;
import java.util.List;

public class DfCopyOperation implements IDfCopyOperation {

    private final List<DfSysObject> objects = new ArrayList<DfSysObject>();
    private final DfList newObjects = new DfList();
    private IDfId destinationFolderId;

    public void setDestinationFolderId(IDfId folderId) {
        destinationFolderId = folderId;
    }

    public void add(IDfSysObject object) {
        objects.add((DfSysObject) object);
    }

    /**
     * Returns true or throws. DFC instead returns false and records the errors.
     */
    public boolean execute() throws DfException {
        for (DfSysObject object : objects) {
            IDfFolder folder = (IDfFolder) object.getSession().getObject(destinationFolderId);
            DfSysObject copy = object.copyTo(folder.getFolderPath(0));
            copy.save();
            newObjects.append(copy);
        }
        return true;
    }

    public IDfList getNewObjects() {
        return newObjects;
    }
}
