/*
 * Checks the data layer against TestRepository, with courthouse Cardiff added before each test. It
 * covers HandlerCache lookup and reload, how NodeManager registers nodes, and how
 * ConnectionManager refuses bad identities.
 */
package com.mivodor.moj.dfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.cgi.darts.business.valueobjects.RegisterNodeInfo;
import com.documentum.fc.common.DfException;
import com.emc.documentum.fs.datamodel.core.context.RepositoryIdentity;
import com.emc.documentum.fs.rt.context.IServiceContext;
import com.emc.documentum.fs.rt.context.impl.ThreadLocalContextStorage;
import com.mivodor.moj.dfs.common.ConnectionManager;
import com.mivodor.moj.dfs.handler.NodeManager;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DataAccessTest {

    @BeforeEach
    void bind() throws Exception {
        TestRepository.bind();
        TestRepository.addCourthouse("Cardiff");
    }

    @Test
    void handlerCacheFindsTheSubtypeRowThenTheTypeWideRow() throws Exception {
        // A row for the exact type and subtype wins.
        assertEquals("com.mivodor.moj.dfs.handler.DARTSEventDARStartHandler",
            HandlerCache.getHandlerInfo("1000", "1001").getHandlerClass());
        // Subtype 4242 has no row of its own, so the row for all of type 1000 is used. An unknown
        // type gives null.
        HandlerInfo typeWide = HandlerCache.getHandlerInfo("1000", "4242");
        assertEquals("com.mivodor.moj.dfs.handler.DARTSEventHandler", typeWide.getHandlerClass());
        assertEquals("Event", typeWide.getEventName());
        assertNull(HandlerCache.getHandlerInfo("NOSUCHTYPE", "1"));
    }

    @Test
    void handlerCacheLoadsAgainAfterAFailedLoad() throws Exception {
        // Clears the private static map by reflection, so the next lookup has to load from the
        // table.
        java.lang.reflect.Field map = HandlerCache.class.getDeclaredField("handlerTypeMap");
        map.setAccessible(true);
        map.set(null, null);
        // With the table renamed, loading fails with DfException. The finally block renames it
        // back even if the assert fails, so other tests still find the table.
        TestRepository.sql("alter table dm_dbo.tbl_moj_doc_handler rename to tbl_moj_doc_handler_away");
        try {
            assertThrows(DfException.class, () -> HandlerCache.getHandlerInfo("1000", "1001"));
        } finally {
            TestRepository.sql("alter table dm_dbo.tbl_moj_doc_handler_away rename to tbl_moj_doc_handler");
        }
        // A failed load must not leave the cache stuck: the next call loads again and finds the
        // row.
        assertEquals("com.mivodor.moj.dfs.handler.DARTSEventDARStartHandler",
            HandlerCache.getHandlerInfo("1000", "1001").getHandlerClass());
    }

    private static RegisterNodeInfo node(String type, String courthouse, String courtroom) {
        RegisterNodeInfo info = new RegisterNodeInfo();
        info.setType(type);
        info.setCourthouse(courthouse);
        info.setCourtroom(courtroom);
        // The hostname is dar- plus the courtroom, so a stored row shows which node it came from.
        info.setHostname("dar-" + courtroom);
        info.setIpAddress("127.0.0.1");
        info.setMacAddress("00:aa");
        return info;
    }

    @Test
    void nodeManagerStoresDarNodesAndOnlyNumbersOthers() throws Exception {
        NodeManager manager = new NodeManager();
        // A courtroom containing a quote checks that the value is stored intact; the SQL below
        // doubles the quote to read it back.
        String darId = manager.getNodeId(node("DAR", "Cardiff", "O'Neill 1"));
        List<List<String>> rows = TestRepository.sql(
            "select node_id, hostname, ip_address from dm_dbo.tbl_moj_node where courtroom = 'O''Neill 1'");
        assertEquals(Arrays.asList(Arrays.asList(darId, "dar-O'Neill 1", "127.0.0.1")), rows);

        // Counts the rows first to show that registering a USB node adds none.
        String count = TestRepository.sql("select count(*) from dm_dbo.tbl_moj_node").get(0).get(0);
        String otherId = manager.getNodeId(node("USB", "Cardiff", "2"));
        assertNotEquals(darId, otherId);
        // A USB node only gets a number: two calls in a row give ids one apart.
        assertEquals(Integer.parseInt(otherId) + 1, Integer.parseInt(manager.getNodeId(node("USB", "Cardiff", "2"))));
        assertEquals(count, TestRepository.sql("select count(*) from dm_dbo.tbl_moj_node").get(0).get(0));

        // A courthouse that was never added is refused.
        assertThrows(CourthouseNotRegisteredException.class, () -> manager.getNodeId(node("DAR", "Atlantis", "1")));
    }

    @Test
    void theRepositoryRefusesAWrongPasswordAndTwoIdentities() {
        // A context with a wrong password cannot open a session.
        ThreadLocalContextStorage.set(TestRepository.context("wrong"));
        assertThrows(DfException.class, () -> ConnectionManager.getInstance().getDfSession());

        IServiceContext two = TestRepository.context("dmadmin");
        // A second identity for the same repository also makes getDfSession fail.
        two.addIdentity(new RepositoryIdentity("darts", "dmadmin", "dmadmin"));
        ThreadLocalContextStorage.set(two);
        assertThrows(DfException.class, () -> ConnectionManager.getInstance().getDfSession());
    }
}
