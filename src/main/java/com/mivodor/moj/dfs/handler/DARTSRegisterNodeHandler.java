/*
 * Registers a node in three steps: parse the REGISTER_NODE document into RegisterNodeInfo, check
 * its courthouse against the cache, then ask NodeManager for a node id that callers read back
 * through getNodeId. The steps must run in that order, because isCourthouseExist and
 * processDocument read the info object that parseXml creates. Each session is borrowed and
 * released inside a single method.
 */
package com.mivodor.moj.dfs.handler;

import com.mivodor.moj.dfs.CourthouseNotRegisteredException;
import com.cgi.darts.business.utils.MojCache;
import com.cgi.darts.business.valueobjects.RegisterNodeInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;
import com.mivodor.moj.dfs.parser.RegisterNodeParser;

import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles documents of REGISTER_NODE
 *
 */
public class DARTSRegisterNodeHandler extends DartsDocumentHandler{

	private static final Log logger = LogFactory.getLog(DARTSRegisterNodeHandler.class);
	private RegisterNodeInfo registerNodeInfo;
	/**
	 * Null until processDocument completes. A new parse does not reset it, so it can still hold
	 * the value from an earlier document.
	 */
	private String nodeId;

	/* (non-Javadoc)
	 * @see com.mivodor.moj.dfs.handler.DartsDocumentHandler#parseXml(java.lang.String)
	 */
	@Override
	public final boolean parseXml(String document) throws DfException {
		RegisterNodeParser registerNodeParser = new RegisterNodeParser();
		registerNodeInfo = new RegisterNodeInfo();
		registerNodeParser.setRegisterNodeInfo(registerNodeInfo);

		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try{
			if(super.validateXsd(session)){
				InputStream xsd = super.getXsd(this.getClass(), session);
				if(xsd!=null){
					return registerNodeParser.parse(document, xsd);
				}else{
					return registerNodeParser.parse(document);
				}
			}else{
				return registerNodeParser.parse(document);
			}

		}finally{			
			ConnectionManager.getInstance().releaseDfSession(session);
		}
	}

	/**
	 * Checks that the courthouse of the node exists
	 */
	@Override
	public final boolean isCourthouseExist() throws DfException{
		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try{
			String courthouse = registerNodeInfo.getCourthouse();
			return MojCache.isCourthouseExist(session, courthouse);
		}finally{
			ConnectionManager.getInstance().releaseDfSession(session);
		}
	}

	@Override
	public final void processDocument() throws CourthouseNotRegisteredException, DfException {
		NodeManager nodeManager = new NodeManager();
		// No session is used here, since NodeManager is given only the parsed info. If it throws
		// CourthouseNotRegisteredException, the assignment does not happen and nodeId keeps its
		// previous value.
		nodeId = nodeManager.getNodeId(registerNodeInfo);
		logger.info("Registered node: "+registerNodeInfo);
	}

	public final String getNodeId() {
		return nodeId;
	}
}
