/*
 * Stand-in for Documentum DFC's IDfWorkflowBuilder: starts a workflow of a process.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfList;

public interface IDfWorkflowBuilder {

    IDfId initWorkflow() throws DfException;

    IDfId runWorkflow() throws DfException;

    IDfId addPackage(String startActivityName, String inputPortName, String packageName, String packageType,
        String noteText, boolean persistentNote, IDfList componentIds) throws DfException;
}
