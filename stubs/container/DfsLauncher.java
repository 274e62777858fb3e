/*
 * Stand-in for the DFS container (the application server that deploys the POJO services): it
 * creates the repository when it is new, registers each POJO service behind its interface,
 * publishes the two SOAP endpoints with the JAX-WS RI and keeps running. Settings, as system
 * properties: darts.host (default localhost), darts.port (default 7001) and the repository's
 * (DfRepository).
 */
package container;

import com.documentum.fc.client.DfRepository;
import com.emc.documentum.fs.rt.context.impl.ServerServiceContext;
import com.mivodor.moj.dfs.DARTSService;
import com.mivodor.moj.dfs.DARTSServiceXHB;
import com.service.mojdarts.mivodor.com.DARTSServiceWebService;
import com.service.mojdarts.mivodor.com.DARTSServiceXHBWebService;
import com.service.mojdarts.mivodor.com.client.IDARTSService;
import com.service.mojdarts.mivodor.com.client.IDARTSServiceXHB;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.Endpoint;

public final class DfsLauncher {

    private DfsLauncher() {
    }

    /**
     * Publishes both services under http://host:port/service/darts/ and gives their endpoints.
     */
    public static List<Endpoint> start(String host, int port) throws Exception {
        DfRepository.open().close();
        ServerServiceContext.getInstance().register(IDARTSService.class, DARTSService.class);
        ServerServiceContext.getInstance().register(IDARTSServiceXHB.class, DARTSServiceXHB.class);
        String base = "http://" + host + ":" + port + "/service/darts/";
        List<Endpoint> endpoints = new ArrayList<Endpoint>();
        endpoints.add(Endpoint.publish(base + "DARTSService", new DARTSServiceWebService()));
        endpoints.add(Endpoint.publish(base + "DARTSServiceXHB", new DARTSServiceXHBWebService()));
        return endpoints;
    }

    public static void main(String[] args) throws Exception {
        String host = System.getProperty("darts.host", "localhost");
        int port = Integer.parseInt(System.getProperty("darts.port", "7001"));
        start(host, port);
        System.out.println("DARTS services published at http://" + host + ":" + port + "/service/darts/DARTSService"
            + " and .../DARTSServiceXHB (repository " + DfRepository.getUrl() + ")");
    }
}
