package com.cgi.darts.method.queue;

import com.cgi.darts.documentum.crud.DqlCrud;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

/**
 * The queue of interpreter-used messages that the repository's method processes.
 */
public final class ProcessInterpreterUsedMethod {

    private ProcessInterpreterUsedMethod() {
    }

    /**
     * Queues one message for the case.
     */
    public static void addInterpreterUsedMessage(IDfSession session, String caseNumber, String courthouse,
        String courtroom) throws DfException {
        // Every call inserts a new row, even for a case already queued. The values follow the
        // column list, not the method's parameter order.
        DqlCrud.execute(session, "insert into dm_dbo.tbl_moj_interpreter_used_queue (courthouse, courtroom, case_id)"
            + " values (?, ?, ?)", courthouse, courtroom, caseNumber);
    }
}
