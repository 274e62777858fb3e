/*
 * Stand-in for a courtroom recorder (DAR) node, a device: a SOAP endpoint of the DARNotifyEvent
 * operation, SOAP 1.1 or 1.2, that answers 0 and keeps and prints each event document it
 * receives. Start: java recorder.RecorderNodeStandIn [host] [port] [path]
 */
package recorder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class RecorderNodeStandIn {

    public static final String PATH = "/DARNotifyEvent/DARNotifyEvent.asmx";
    private static final String NAMESPACE = "http://www.DorroBex.com";
    private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";

    private final HttpServer server;
    private final List<String> events = new CopyOnWriteArrayList<String>();

    public RecorderNodeStandIn(String host, int port, String path) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext(path, this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The event documents received so far, oldest first. */
    public List<String> getEvents() {
        return events;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] request = exchange.getRequestBody().readAllBytes();
        String envelope;
        String contentType;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            org.w3c.dom.Document message = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request));
            NodeList documents = message.getElementsByTagNameNS(NAMESPACE, "XMLEventDocument");
            String event = documents.item(0).getTextContent();
            events.add(event);
            System.out.println("DARNotifyEvent: " + event);
            String soap = message.getDocumentElement().getNamespaceURI();
            contentType = SOAP12.equals(soap) ? "application/soap+xml; charset=utf-8" : "text/xml; charset=utf-8";
            envelope = "<soap:Envelope xmlns:soap=\"" + soap + "\"><soap:Body><DARNotifyEventResponse xmlns=\""
                + NAMESPACE + "\"><DARNotifyEventResult>0</DARNotifyEventResult></DARNotifyEventResponse>"
                + "</soap:Body></soap:Envelope>";
        } catch (Exception e) {
            byte[] body = ("Not a DARNotifyEvent request: " + e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            return;
        }
        byte[] body = envelope.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        String host = args.length > 0 ? args[0] : "localhost";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 4550;
        String path = args.length > 2 ? args[2] : PATH;
        RecorderNodeStandIn node = new RecorderNodeStandIn(host, port, path);
        System.out.println("Recorder node stand-in at http://" + host + ":" + node.getPort() + path);
    }
}
