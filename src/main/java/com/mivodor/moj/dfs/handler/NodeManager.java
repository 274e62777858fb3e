/*
 * Registers recording nodes in the dm_dbo.TBL_MOJ_NODE table and looks up their details. getNodeId
 * first checks that a courthouse folder exists, then either inserts a row and reads its node_id
 * back (type DAR), or just draws the next value of a node id sequence (any other type). getHostIP
 * returns the ip_address of the row with the highest node_id for a courthouse and courtroom, using
 * a session the caller owns. Every query collection is closed in a finally block, and each method
 * that takes its own session from ConnectionManager releases it in finally. Every value placed
 * inside a DQL literal first passes through escapeDql.
 */
package com.mivodor.moj.dfs.handler;

import com.mivodor.moj.dfs.CourthouseNotRegisteredException;
import com.cgi.darts.business.valueobjects.RegisterNodeInfo;
import com.cgi.darts.documentum.crud.DqlCrud;
import com.cgi.darts.util.QueryHelper;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfFolder;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;

import java.text.MessageFormat;

public class NodeManager
{
    private static final String COL_COURTHOUSE = "courthouse";
    private static final String COL_COURTROOM = "courtroom";
    private static final String COL_HOSTNAME = "hostname";
    private static final String COL_IP_ADDRESS = "ip_address";
    private static final String COL_MAC_ADDRESS = "mac_address";
    /**
     * Index of node_id in the array that findNodeId returns.
     */
    private static final int NODE_ID = 0;
    /**
     * Compared case-insensitively with the request type, and only this type gets a row inserted
     * into the table.
     */
    private static final String TYPE_DAR = "DAR";

    /**
     * registerNodeInfo.getType() must not be null, because equalsIgnoreCase is called on it; a
     * missing courthouse folder raises CourthouseNotRegisteredException before any insert.
     */
    public final String getNodeId(RegisterNodeInfo registerNodeInfo) throws CourthouseNotRegisteredException,
            DfException
    {
        final IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
            if (!checkCourthouseExist(registerNodeInfo.getCourthouse()))
            {
                throw new CourthouseNotRegisteredException("Courthouse not registered: "
                        + registerNodeInfo.getCourthouse());
            }

            String nodeID = null;
            if (registerNodeInfo.getType().equalsIgnoreCase(TYPE_DAR))
            {
                final String insertDQL = buildInsertDql(registerNodeInfo);
                IDfCollection insertCol = null;

                try
                {
                    final QueryHelper queryHelper = QueryHelper.getInstance(session);
                    // Run as DF_QUERY rather than a read query because this statement is an
                    // insert; the collection is still closed even if the query fails.
                    insertCol = queryHelper.runDqlQuery(insertDQL, session, IDfQuery.DF_QUERY);
                }
                finally
                {
                    if (insertCol != null)
                    {
                        insertCol.close();
                    }
                }

                // The id comes from a separate select ordered by node_id desc, so it is the
                // highest node_id for this courthouse and courtroom; if that select finds no row,
                // nodeID stays null.
                final String[] insertedData = findNodeId(registerNodeInfo);
                nodeID = insertedData[NODE_ID];
            }
            else
            {
                // get the next value of the node id sequence
                IDfCollection findCol = null;
                // For non-DAR types no row is written; the id is simply the next sequence value,
                // read through sys.dual.
                final String dql = "select TBL_MOJ_NODE_SEQ1.nextval from sys.dual";

                try
                {
                    final QueryHelper queryHelper = QueryHelper.getInstance(session);
                    findCol = queryHelper.runDqlQuery(dql, session, IDfQuery.DF_READ_QUERY);
                    // An empty result is turned into a DfException instead of returning a null id.
                    if (!findCol.next())
                    {
                        throw new DfException("Could not get next sequence of node id for NON-DAR machine");
                    }

                    nodeID = findCol.getString("nextval");
                }
                finally
                {
                    if (findCol != null)
                    {
                        findCol.close();
                    }
                }
            }

            return nodeID;
        }
        finally
        {
            // Released in finally, so the session is returned even when the courthouse check
            // throws.
            ConnectionManager.getInstance().releaseDfSession(session);
        }
    }

    /**
     * Returns null when no row matches; when several match, the one with the highest node_id wins,
     * for example ids 5 and 7 give the ip_address of 7.
     */
    public final String getHostIP(String courthouse, String courtroom, IDfSession session) throws DfException {

        String ipAddress = null;
        final Object[] args =
        { escapeDql(courthouse), escapeDql(courtroom) };
        // In a MessageFormat pattern a doubled quote yields one literal quote, so ''{0}'' becomes
        // '{0}'; with escapeDql, a courthouse O'Brien ends up as the literal 'O''Brien'.
        final String hostSelect =
                "select ip_address from dm_dbo.TBL_MOJ_NODE where courthouse = ''{0}'' and courtroom = ''{1}'' order by node_id desc";
        final String dql = MessageFormat.format(hostSelect, args);

        IDfCollection findCol = null;
        try
        {
            final QueryHelper queryHelper = QueryHelper.getInstance(session);
            findCol = queryHelper.runDqlQuery(dql, session, IDfQuery.DF_READ_QUERY);

            if (findCol.next())
            {
                ipAddress = findCol.getString(COL_IP_ADDRESS);
            }
        }
        finally
        {
            if (findCol != null)
            {
                findCol.close();
            }
        }

        return ipAddress;
    }

    /**
     * Returns node_id, ip_address and hostname in that order, all null when no row matches;
     * getNodeId uses only node_id.
     */
    @SuppressWarnings("squid:S2095")
    private String[] findNodeId(RegisterNodeInfo registerNodeInfo) throws DfException
    {
        final IDfSession session = ConnectionManager.getInstance().getDfSession();

        try
        {
            final String dql =
                    "select node_id, ip_address, hostname from dm_dbo.TBL_MOJ_NODE where courthouse = ''{0}'' and courtroom = ''{1}'' order by node_id desc";

            final String[] data = new String[3];
            final Object[] args =
            { escapeDql(registerNodeInfo.getCourthouse()), escapeDql(registerNodeInfo.getCourtroom()) };
            final String selectDQL = MessageFormat.format(dql, args);

            IDfCollection findCol = null;

            try
            {
                final QueryHelper queryHelper = QueryHelper.getInstance(session);
                findCol = queryHelper.runDqlQuery(selectDQL, session, IDfQuery.DF_READ_QUERY);

                if (findCol.next())
                {
                    data[NODE_ID] = findCol.getString("node_id");
                    data[1] = findCol.getString(COL_IP_ADDRESS);
                    data[2] = findCol.getString(COL_HOSTNAME);
                }
            }
            finally
            {
                if (findCol != null)
                {
                    findCol.close();
                }
            }

            return data;
        }
        finally
        {
            ConnectionManager.getInstance().releaseDfSession(session);
        }
    }

    /**
     * The five escaped values fill the five quoted columns in the same order as the column list.
     */
    private String buildInsertDql(RegisterNodeInfo registerNodeInfo)
    {
        final Object[] args =
        { escapeDql(registerNodeInfo.getCourthouse()), escapeDql(registerNodeInfo.getCourtroom()),
                escapeDql(registerNodeInfo.getHostname()), escapeDql(registerNodeInfo.getIpAddress()),
                escapeDql(registerNodeInfo.getMacAddress()) };

        final String insertColumns =
                "(\"courthouse\", \"courtroom\", \"hostname\", \"ip_address\", \"mac_address\")";
        final String nodeInsert =
                "insert into dm_dbo.TBL_MOJ_NODE " + insertColumns
                        + " values (''{0}'',''{1}'',''{2}'',''{3}'',''{4}'')";

        return MessageFormat.format(nodeInsert, args);
    }

    /**
     * Doubles single quotes so a value can be placed inside a quoted DQL literal.
     */
    private static String escapeDql(String value)
    {
        // For example, the value it's becomes it''s, which DQL reads back as it's.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * True only when DqlCrud returns a folder for the given courthouse id.
     */
    private boolean checkCourthouseExist(String courthouseId) throws DfException
    {
        final IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
            boolean courthouseExist = false;
            final IDfFolder folder = DqlCrud.getCourthouseFolderById(session, courthouseId);
            if (folder == null)
            {
                courthouseExist = false;
            }
            else
            {
                courthouseExist = true;
            }
            return courthouseExist;
        }
        finally
        {
            ConnectionManager.getInstance().releaseDfSession(session);
        }
    }
}
