/*
 * Stand-in for Documentum DFC's workflow builder. The workflow engine is a host part: a started
 * workflow is recorded in the repository (a dm_workflow object naming its process, and a dmi_package
 * row for each document of each package) and runs no tasks.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfList;

import java.sql.PreparedStatement;
import java.sql.SQLException;

class DfWorkflowBuilder implements IDfWorkflowBuilder {

    private final DfSession session;
    private final IDfSysObject process;
    private DfSysObject workflow;

    DfWorkflowBuilder(DfSession session, IDfId processId) throws DfException {
        this.session = session;
        this.process = (IDfSysObject) session.getObject(processId);
        if (!"dm_process".equals(process.getString("r_object_type"))) {
            throw new DfException("Not a process: " + processId);
        }
    }

    public IDfId initWorkflow() throws DfException {
        workflow = new DfSysObject(session, "dm_workflow");
        workflow.setObjectName(process.getObjectName());
        workflow.setString("r_process_id", process.getObjectId().getId());
        workflow.setOwnerName(session.getLoginUserName());
        workflow.save();
        return workflow.getObjectId();
    }

    public IDfId runWorkflow() throws DfException {
        workflow.setInt("r_runtime_state", 1);
        workflow.save();
        return workflow.getObjectId();
    }

    /**
     * startActivityName, inputPortName, noteText and persistentNote are ignored, where DFC uses
     * them to deliver the package to that start activity's input port and attach the note.
     */
    public IDfId addPackage(String startActivityName, String inputPortName, String packageName, String packageType,
        String noteText, boolean persistentNote, IDfList componentIds) throws DfException {
        try {
            PreparedStatement statement = session.getConnection().prepareStatement(
                "insert into dmi_package (r_workflow_id, r_package_name, r_package_type, r_component_id) values (?, ?, ?, ?)");
            for (int i = 0; i < componentIds.getCount(); i++) {
                statement.setString(1, workflow.getObjectId().getId());
                statement.setString(2, packageName);
                statement.setString(3, packageType);
                statement.setString(4, ((IDfId) componentIds.get(i)).getId());
                statement.executeUpdate();
            }
            statement.close();
        } catch (SQLException e) {
            throw new DfException("Cannot add package " + packageName + ": " + e.getMessage(), e);
        }
        return workflow.getObjectId();
    }
}
