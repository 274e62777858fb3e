/*
 * Finds a dm_process by name with a read query, then initialises, packages and runs one workflow
 * from it through the session's workflow builder. When no process has that name, or the builder
 * fails, the error is logged and null is returned instead of an exception. Only a DfException from
 * the lookup query itself reaches the caller.
 */
package com.mivodor.utils.workflow;

import com.cgi.darts.util.QueryHelper;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.client.IDfWorkflowBuilder;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Starts the repository's workflows.
 */
public final class WorkflowUtilities {

    private static final Log logger = LogFactory.getLog(WorkflowUtilities.class);

    private WorkflowUtilities() {
    }

    /**
     * Starts the named process with the documents as the named package; the workflow's id, or null
     * when it could not start.
     */
    public static IDfId startWorkflow(IDfSession session, String processName, String packageName, IDfList documents)
        throws DfException {
        IDfId processId = null;
        IDfCollection collection = QueryHelper.getInstance(session).runDqlQuery(
            "select r_object_id from dm_process where object_name = ?", session, IDfQuery.DF_READ_QUERY, processName);
        try {
            // Only the first row is read, so if several processes share the name, the first one
            // returned is used.
            if (collection.next()) {
                processId = collection.getId("r_object_id");
            }
        } finally {
            // Closed in finally so the collection is released even when reading a row throws.
            collection.close();
        }
        if (processId == null) {
            logger.error("No process named " + processName);
            return null;
        }
        try {
            // initWorkflow creates the workflow and its id first. The documents are added as a
            // package before runWorkflow, so the workflow starts with them attached.
            IDfWorkflowBuilder builder = session.newWorkflowBuilder(processId);
            IDfId workflowId = builder.initWorkflow();
            builder.addPackage(null, null, packageName, null, null, false, documents);
            builder.runWorkflow();
            return workflowId;
        } catch (DfException e) {
            logger.error("Could not start " + processName, e);
            return null;
        }
    }
}
