/*
 * Publishes the SOAP endpoints once for the class on a free local port and calls them through
 * client ports built from each endpoint's WSDL. Each call carries a ServiceContext header with the
 * repository identity, unless the password is null. Results are checked from the response codes
 * and from rows read straight from the database with TestRepository.sql. Setup binds the
 * repository and adds Swansea, the courthouse every test uses, and the endpoints are stopped after
 * the last test. The last tests check the faults for a missing or refused context and the URLs the
 * service descriptors build.
 */
package com.service.mojdarts.mivodor.com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivodor.moj.dfs.TestRepository;
import com.mivodor.moj.dfs.response.Case;
import com.mivodor.moj.dfs.response.CourtLogEntry;
import com.mivodor.moj.dfs.response.GetCasesResponse;
import com.mivodor.moj.dfs.response.GetCourtLogResponse;
import com.service.mojdarts.mivodor.com.client.DARTSServiceDescriptor;
import com.service.mojdarts.mivodor.com.client.DARTSServiceXHBDescriptor;
import com.sun.xml.ws.api.message.Headers;
import com.sun.xml.ws.developer.WSBindingProvider;

import container.DfsLauncher;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SoapServicesTest {

    /**
     * The service QNames use this namespace, and the client needs it to find the service in the
     * WSDL.
     */
    private static final String NS = "http://com.mivodor.mojdarts.service.com";
    private static List<Endpoint> endpoints;
    private static String base;

    @BeforeAll
    static void publish() throws Exception {
        // The binding on the test thread lets addCourthouse run SQL here. Calls to the endpoints
        // authenticate from their own header instead.
        TestRepository.bind();
        TestRepository.addCourthouse("Swansea");
        // Binding a ServerSocket to port 0 gets a free port from the OS. The socket is closed so
        // DfsLauncher can bind that port.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        endpoints = DfsLauncher.start("127.0.0.1", port);
        // Each service is reached by appending its name, plus ?wsdl for the client, to this base.
        base = "http://127.0.0.1:" + port + "/service/darts/";
    }

    @AfterAll
    static void stop() {
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
    }

    /**
     * Builds a ServiceContext element with one Identities entry for dmadmin and attaches it as an
     * outbound SOAP header. The builder is namespace-aware so the urn:darts:context namespace
     * survives. A null password leaves the port without a header, which the fault test relies on.
     */
    private static <T> T withContext(T port, String password) throws Exception {
        if (password != null) {
            String header = "<ServiceContext xmlns=\"urn:darts:context\"><Identities repositoryName=\"darts\""
                + " userName=\"dmadmin\" password=\"" + password + "\"/></ServiceContext>";
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            ((WSBindingProvider) port).setOutboundHeaders(Headers.create(factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(header.getBytes(StandardCharsets.UTF_8))).getDocumentElement()));
        }
        return port;
    }

    static DARTSServicePort service(String password) throws Exception {
        return withContext(new DARTSService(new URL(base + "DARTSService?wsdl"), new QName(NS, "DARTSService"))
            .getDARTSServicePort(), password);
    }

    static DARTSServiceXHBPort serviceXhb(String password) throws Exception {
        return withContext(new DARTSServiceXHB(new URL(base + "DARTSServiceXHB?wsdl"),
            new QName(NS, "DARTSServiceXHB")).getDARTSServiceXHBPort(), password);
    }

    @Test
    void addCaseThenGetCases() throws Exception {
        DARTSServicePort port = service("dmadmin");
        // The case message has no date, yet getCases for today's date finds it in room 4.
        assertEquals("200", port.addCase("<case type=\"1\" id=\"S1\"><courthouse>Swansea</courthouse>"
            + "<courtroom>4</courtroom><defendants><defendant>Ann</defendant></defendants><judges><judge>Jay</judge>"
            + "</judges></case>").code);
        GetCasesResponse cases = port.getCases("Swansea", "4",
            new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()));
        assertEquals("200", cases.code);
        Case found = cases.getCases().get(0);
        assertEquals("S1", found.case_number);
        assertEquals(Arrays.asList("Ann"), found.getDefendants());
        assertEquals(Arrays.asList("Jay"), found.getJudges());
        // An unknown courthouse answers "404".
        assertEquals("404", port.getCases("Atlantis", "4", "20260304").code);
    }

    @Test
    void addLogEntryThenGetCourtLog() throws Exception {
        DARTSServicePort port = service("dmadmin");
        assertEquals("200", port.addLogEntry("<log_entry Y=\"2026\" M=\"3\" D=\"4\" H=\"10\" MIN=\"0\" S=\"0\">"
            + "<courthouse>Swansea</courthouse><courtroom>4</courtroom><case_numbers><case_number>S2</case_number>"
            + "</case_numbers><text>Court rises</text></log_entry>").code);
        // A truncated log entry answers "400".
        assertEquals("400", port.addLogEntry("<log_entry>").code);
        // The span covers the whole of 4 March.
        GetCourtLogResponse log = port.getCourtLog("Swansea", "S2", "20260304000000", "20260304235959");
        assertEquals("200", log.code);
        List<String> entries = new ArrayList<String>();
        for (CourtLogEntry entry : log.getEntries()) {
            // Month and hour print unpadded, so the entry reads "3/10".
            entries.add(entry.M + "/" + entry.H + " " + entry.value);
        }
        assertEquals(Arrays.asList("3/10 LOG: Court rises"), entries);
    }

    @Test
    void addAudio() throws Exception {
        com.emc.documentum.fs.datamodel.core.DataPackage dataPackage =
            new com.emc.documentum.fs.datamodel.core.DataPackage();
        com.emc.documentum.fs.datamodel.core.DataObject dataObject = new com.emc.documentum.fs.datamodel.core.DataObject();
        // The two content bytes 7 and 8 should come back from rawtohex as "0708".
        dataObject.getContents().add(new com.emc.documentum.fs.datamodel.core.content.Content(new byte[] {7, 8}));
        dataPackage.getDataObjects().add(dataObject);
        assertEquals("200", service("dmadmin").addAudio("<audio><start Y=\"2026\" M=\"3\" D=\"4\" H=\"10\" MIN=\"0\""
            + " S=\"0\"/><end Y=\"2026\" M=\"3\" D=\"4\" H=\"10\" MIN=\"5\" S=\"0\"/><channel>1</channel><max_channels>2"
            + "</max_channels><mediaformat>mpeg2</mediaformat><mediafile>s3.mp2</mediafile><courthouse>Swansea"
            + "</courthouse><courtroom>4</courtroom><case_numbers><case_number>S3</case_number></case_numbers></audio>",
            dataPackage).code);
        // The stored object is named after the mediafile element and found by its case id.
        assertEquals(Arrays.asList(Arrays.asList("s3.mp2", "0708")), TestRepository.sql(
            "select object_name, rawtohex(content) from moj_audio where c_case_id = 'S3'"));
    }

    @Test
    void requestTranscription() throws Exception {
        assertEquals("200", service("dmadmin").requestTranscription("<transcription_request user=\"clerk\">"
            + "<courthouse>Swansea</courthouse><courtroom>4</courtroom><case_number>S4</case_number>"
            + "<start_time Y=\"2026\" M=\"3\" D=\"4\" H=\"10\" MIN=\"0\" S=\"0\"/><end_time Y=\"2026\" M=\"3\" D=\"4\""
            + " H=\"11\" MIN=\"0\" S=\"0\"/></transcription_request>").code);
        // Exactly one workflow must hold a transcription object in the S4 Transcriptions folder
        // under Swansea.
        assertEquals(1, TestRepository.sql("select 1 from dm_workflow w, dmi_package p, moj_transcription t where"
            + " p.r_workflow_id = w.r_object_id and t.r_object_id = p.r_component_id and t.i_folder_path ="
            + " '/Courthouses/Swansea/S4/Transcriptions'").size());
    }

    @Test
    void registerNode() throws Exception {
        com.mivodor.moj.dfs.response.RegisterNodeResponse response = service("dmadmin").registerNode(
            "<node type=\"DAR\"><courthouse>Swansea</courthouse><courtroom>9</courtroom><hostname>dar4</hostname>"
            + "<ip_address>127.0.0.1</ip_address><mac_address>00:04</mac_address></node>");
        assertEquals("200", response.code);
        // node_id comes back as a string and is turned into an Integer to bind the query
        // parameter.
        assertEquals(Arrays.asList(Arrays.asList("dar4")), TestRepository.sql(
            "select hostname from dm_dbo.tbl_moj_node where node_id = ?", Integer.valueOf(response.node_id)));
    }

    @Test
    void addDocumentOnBothServices() throws Exception {
        // %s is filled with "pojo" or "xhb", so the stored text shows which service took each
        // event.
        String event = "<be:DartsEvent xmlns:be=\"urn:e\" ID=\"0\" Y=\"2026\" M=\"3\" D=\"4\" H=\"12\" MIN=\"0\""
            + " S=\"0\"><be:CourtHouse>Swansea</be:CourtHouse><be:CourtRoom>4</be:CourtRoom><be:CaseNumbers>"
            + "<be:CaseNumber>S5</be:CaseNumber></be:CaseNumbers><be:EventText>via %s</be:EventText></be:DartsEvent>";
        assertEquals("200", service("dmadmin").addDocument("m1", "1000", null, String.format(event, "pojo")).code);
        assertEquals("200", serviceXhb("dmadmin").addDocument("m2", "1000", null, String.format(event, "xhb")).code);
        // An unknown type answers "404" through SOAP.
        assertEquals("404", serviceXhb("dmadmin").addDocument("m3", "NOSUCH", null, "<x/>").code);
        // Both services write to the same event table, and the rows are ordered by text.
        assertEquals(Arrays.asList(Arrays.asList("via pojo"), Arrays.asList("via xhb")), TestRepository.sql(
            "select event_text from dm_dbo.tbl_moj_event where case_id = 'S5' order by event_text"));
    }

    @Test
    void aCallWithoutOrWithARefusedServiceContextGetsAFault() throws Exception {
        // With no context header, the fault message names ServiceContext.
        ServiceException missing = assertThrows(ServiceException.class, () -> service(null).addCase("<case/>"));
        assertTrue(missing.getMessage().contains("ServiceContext"), missing.getMessage());
        // A wrong password is refused with message id E_AUTHENTICATION in the fault info.
        ServiceException refused = assertThrows(ServiceException.class,
            () -> serviceXhb("wrong").addDocument("m", "1000", null, "<x/>"));
        assertEquals("E_AUTHENTICATION", refused.getFaultInfo().getMessageId());
    }

    @Test
    void descriptorsGiveVersionedUrls() throws Exception {
        URL url = new URL("http://localhost:7001/services");
        // Given "2.1", the descriptor adds a slash, the version and a trailing slash to a URL that
        // has no trailing slash.
        assertEquals("http://localhost:7001/services/2.1/",
            new DARTSServiceDescriptor().getVersionedUrl(url, "2.1").toString());
        // A null version leaves a URL that already ends in a slash unchanged.
        assertEquals("http://localhost:7001/services/",
            new DARTSServiceXHBDescriptor().getVersionedUrl(new URL("http://localhost:7001/services/"), null).toString());
    }
}
