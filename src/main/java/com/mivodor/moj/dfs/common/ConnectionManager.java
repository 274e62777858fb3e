package com.mivodor.moj.dfs.common;

import com.documentum.fc.client.IDfSession;
import com.documentum.fc.client.IDfSessionManager;
import com.documentum.fc.common.DfException;
import com.emc.documentum.fs.datamodel.core.context.RepositoryIdentity;
import com.emc.documentum.fs.rt.context.ContextFactory;
import com.emc.documentum.fs.rt.context.DfcSessionManager;
import com.emc.documentum.fs.rt.context.IServiceContext;
import com.emc.documentum.fs.rt.impl.ResourceLookupException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ConnectionManager is responsible for creating and releasing Documentum Session objects
 */
public class ConnectionManager {

    /**
     * Static reference to the singular instance of this class.
     */
    private static ConnectionManager instance = null;

    /**
     * The logger instance for this class.
     */
    private static final Log logger = LogFactory.getLog(ConnectionManager.class);

    /**
     * Constructs a new ConnectionManager instance.
     */
    protected ConnectionManager()
    {

    }

    /**
    * Gets the instance of the singleton ConnectionManager.
    *
    * @return The instance of the singleton ConnectionManager.
    */
    public static ConnectionManager getInstance()
    {
        // Lazy creation is unsynchronised, so concurrent first calls may create more than one
        // instance; the class holds no state, so callers see the same behaviour.
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /**
     * Create a session to the repository of the current service context.
     * @return
     * @throws DfException
     */
    public final IDfSession getDfSession() throws DfException
    {
        IDfSession session = null;
        RepositoryIdentity repositoryIdentity = null;
        IDfSessionManager manager = null;

        // Both locals are always null here, so the context and session manager are looked up again
        // on every call.
        if (repositoryIdentity == null)
        {
            IServiceContext context = ContextFactory.getInstance().getContext();
            // Exactly one identity is required; zero identities also lead to this exception,
            // despite the message.
            if (context.getIdentityCount() == 1)
            {
                repositoryIdentity = (RepositoryIdentity) context.getIdentity(0);
            }
            else
            {
                throw new DfException("Multple identities found in context.  Only 1 is permitted.");
            }
        }
        if (manager == null)
        {
            try
            {
                manager = DfcSessionManager.getSessionManager();
            }
            catch (ResourceLookupException e)
            {
                throw new DfException("Could not get session manager", e);
            }
        }
        // Each caller must pass the returned session to releaseDfSession, typically in a finally
        // block.
        session = manager.getSession(repositoryIdentity.getRepositoryName());
        logger.trace("Created session id:"+session.getSessionId());
        return session;
    }

    /**
     * Release the Documentum session.
     * @param session
     * @throws DfException
     */
    public final void releaseDfSession(IDfSession session) throws DfException
    {
        // The session is returned to the manager that issued it, not to one looked up again.
        IDfSessionManager manager = session.getSessionManager();
        logger.trace("Release session id:"+session.getSessionId());
        manager.release(session);
    }

}
