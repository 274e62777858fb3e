package com.mivodor.moj.dfs;

import com.documentum.fc.client.DfQuery;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class acts as a caching resource for the handler information
 */
public final class HandlerCache
{
    private static Log logger = LogFactory.getLog(HandlerCache.class);
    private static volatile HashMap<String, HashMap<String, HandlerInfo>> handlerTypeMap;

    private static final String TBL_MOJ_DOC_HANDLER = "dm_dbo.TBL_MOJ_DOC_HANDLER";
    private static final String COL_HANDLER = "doc_handler";
    private static final String COL_EVENT_NAME = "event_name";
    private static final String COL_TYPE = "doc_type";
    private static final String COL_SUB_TYPE = "doc_sub_type";

    private HandlerCache() {
    }

    /**
     * Get the handler information based on type and sub-type.
     * @param type
     * @param subType
     * @return
     * @throws DfException
     */
    public static HandlerInfo getHandlerInfo(String type, String subType) throws DfException
    {
        // The map is built once and never refreshed, so table changes need a restart. Concurrent
        // first calls may each load it; the field only ever holds a fully loaded map.
        if (handlerTypeMap == null)
        {
            loadMap();
        }
        HandlerInfo handlerInfo = null;
        HashMap<String, HandlerInfo> handlerSubTypeMap = handlerTypeMap.get(type);
        if (handlerSubTypeMap != null)
        {
            // Falls back to the entry stored under the type itself, which is where rows with a
            // blank subtype are kept. For example, type "DL" with unknown subtype "X" resolves to
            // the row ("DL", "").
            handlerInfo = handlerSubTypeMap.get(subType);
            if (handlerInfo == null) {
                handlerInfo = handlerSubTypeMap.get(type);
            }
        }
        return handlerInfo;
    }

    /**
     * Load the document handler values into the hashmap.
     * @throws DfException
     */
    private static void loadMap() throws DfException {

        IDfSession session = ConnectionManager.getInstance().getDfSession();
        logger.debug("Loading handler map:");
        // Filled locally and assigned once complete, so a failed query leaves the field null and
        // the next call loads it again.
        HashMap<String, HashMap<String, HandlerInfo>> map = new HashMap<String, HashMap<String, HandlerInfo>>();

        String columns = COL_TYPE+", "+COL_SUB_TYPE+", "+COL_EVENT_NAME+", "+COL_HANDLER;
        String handlerQuery = "select "+columns+" from "+TBL_MOJ_DOC_HANDLER+
                " order by "+COL_TYPE;
        IDfQuery query = new DfQuery();
        IDfCollection resultCol = null;
        query.setDQL(handlerQuery);

        try
        {
            resultCol = query.execute(session, IDfQuery.DF_EXECREAD_QUERY);
            while (resultCol.next())
            {
                HandlerInfo handlerInfo = new HandlerInfo();
                handlerInfo.setHandlerClass(resultCol.getString(COL_HANDLER));
                handlerInfo.setEventName(resultCol.getString(COL_EVENT_NAME));
                String type = resultCol.getString(COL_TYPE);
                String subType = resultCol.getString(COL_SUB_TYPE);
                // A null or empty subtype is keyed by the type name so getHandlerInfo can use it
                // as the type-wide default.
                if (subType == null || subType.equals(""))
                {
                    subType = type;
                }
                HashMap<String, HandlerInfo> handlerSubTypeMap;
                if (map.containsKey(type))
                {
                    handlerSubTypeMap = map.get(type);
                } else {
                    handlerSubTypeMap = new HashMap<String, HandlerInfo>();
                    map.put(type, handlerSubTypeMap);
                }
                // With duplicate type/subtype rows, the last row read wins.
                handlerSubTypeMap.put(subType, handlerInfo);
                logger.debug(type+", "+subType+", "+handlerInfo);
            }
            handlerTypeMap = map;
        }
        catch (DfException dfe)
        {
            logger.error("Error loading handler map.",dfe);
            throw dfe;
        }
        finally
        {
            if (resultCol != null) {
                resultCol.close();
            }
            // The session is released whether loading succeeds or fails.
            ConnectionManager.getInstance().releaseDfSession(session);
        }
    }

}
