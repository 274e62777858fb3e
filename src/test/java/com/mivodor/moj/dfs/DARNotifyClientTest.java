package com.mivodor.moj.dfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.DorroBex.www.DARNotifyEventClassLocator;
import com.DorroBex.www.DARNotifyEventClassSoapProxy;
import com.cgi.darts.xml.handler.exception.DarNotifyClientException;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import recorder.RecorderNodeStandIn;

class DARNotifyClientTest {

    private RecorderNodeStandIn node;
    private String address;

    @BeforeEach
    void startNode() throws Exception {
        // Port 0, then getPort, so the address uses whichever port the node was given.
        node = new RecorderNodeStandIn("127.0.0.1", 0, RecorderNodeStandIn.PATH);
        address = "http://127.0.0.1:" + node.getPort() + RecorderNodeStandIn.PATH;
    }

    @AfterEach
    void stopNode() {
        // Stopped after every test so the port is freed and events do not carry over between
        // tests.
        node.stop();
    }

    /**
     * Builds a start-recording client whose courthouse and courtroom contain &, < and >, so the
     * test can see them escaped. GregorianCalendar months start at 0, so month 2 is 4 March, at
     * 10:05:06.
     */
    private DARNotifyClient client(String webServiceAddress, boolean notify) {
        DARNotifyClient client = new DARNotifyClient();
        client.setType(DARNotifyClient.TYPE_START_RECORDING);
        client.setCourthouse("Bath & Wells");
        client.setCourtroom("<1>");
        client.setCaseNumbers(Arrays.asList("T1", "T2"));
        client.setDateTime(new GregorianCalendar(2026, 2, 4, 10, 5, 6).getTime());
        client.setWebServiceAddress(webServiceAddress);
        client.setNotifyDar(notify);
        return client;
    }

    @Test
    void sendMessageDeliversTheEventXml() throws Exception {
        client(address, true).sendMessage();
        // Calendar month 2 is sent as M=3, and the special characters arrive as &amp;, &lt; and
        // &gt;.
        assertEquals(Arrays.asList("<event type=\"1\" Y=\"2026\" M=\"3\" D=\"4\" H=\"10\" MIN=\"5\" S=\"6\">"
            + "<courthouse>Bath &amp; Wells</courthouse><courtroom>&lt;1&gt;</courtroom>"
            + "<case_numbers><case_number>T1</case_number><case_number>T2</case_number></case_numbers></event>"),
            node.getEvents());
    }

    @Test
    void nothingArrivesWhenDisabledOrWithoutAnAddress() throws Exception {
        // Neither a disabled client nor a client without an address sends anything, and neither
        // throws.
        client(address, false).sendMessage();
        client(null, true).sendMessage();
        assertTrue(node.getEvents().isEmpty());
    }

    @Test
    void theSoap12PortAndTheProxyDeliverToo() throws Exception {
        DARNotifyEventClassLocator locator = new DARNotifyEventClassLocator();
        locator.setDARNotifyEventClassSoap12EndpointAddress(address);
        // Both the SOAP 1.2 port and the proxy return 0 and pass the event string on as given, in
        // the order of the calls.
        assertEquals(0, locator.getDARNotifyEventClassSoap12().DARNotifyEvent("<event type=\"2\"/>"));
        assertEquals(0, new DARNotifyEventClassSoapProxy(address).DARNotifyEvent("<event type=\"3\"/>"));
        assertEquals(Arrays.asList("<event type=\"2\"/>", "<event type=\"3\"/>"), node.getEvents());
    }

    @Test
    void anUnreachableNodeGivesDarNotifyClientException() throws Exception {
        // Binding port 0 and closing the socket at once gives a port with most likely nothing
        // listening, so sendMessage cannot connect and must raise DarNotifyClientException.
        ServerSocket socket = new ServerSocket(0);
        int closedPort = socket.getLocalPort();
        socket.close();
        DARNotifyClient client = client("http://127.0.0.1:" + closedPort + RecorderNodeStandIn.PATH, true);
        assertThrows(DarNotifyClientException.class, client::sendMessage);
    }
}
