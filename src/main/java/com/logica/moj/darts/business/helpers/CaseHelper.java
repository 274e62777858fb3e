package com.logica.moj.darts.business.helpers;

import com.documentum.fc.client.IDfFolder;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

/**
 * The folders of a case: /Courthouses/courthouse/case, and its Transcriptions folder.
 */
public class CaseHelper {

    private static final String COURTHOUSES = "/Courthouses/";
    private static final String TRANSCRIPTIONS = "Transcriptions";

    private final IDfSession session;
    private final CaseHelperVO caseHelperVO;

    public CaseHelper(IDfSession session, CaseHelperVO caseHelperVO) {
        this.session = session;
        this.caseHelperVO = caseHelperVO;
    }

    private IDfFolder getOrCreateFolder(String parentPath, String name, String owner) throws DfException {
        IDfFolder folder = session.getFolderByPath(parentPath + "/" + name);
        // Only a missing folder is created; an existing one keeps its owner.
        if (folder == null) {
            // The parent must already exist; only the last folder of the path is created.
            folder = (IDfFolder) session.newObject("dm_folder");
            folder.setObjectName(name);
            folder.setOwnerName(owner);
            // Linking before save stores the folder and its parent link in the same save.
            folder.link(parentPath);
            folder.save();
        }
        return folder;
    }

    /**
     * The case's folder in its courthouse, made when it is not there.
     */
    public IDfFolder getCaseFolder() throws DfException {
        // The courthouse folder is not made here and must already exist.
        return getOrCreateFolder(COURTHOUSES + caseHelperVO.getCourthouse(), caseHelperVO.getCaseId(),
            session.getLoginUserName());
    }

    /**
     * The case's transcriptions folder, made for the requesting user when it is not there.
     */
    public IDfFolder getTranscriptionsFolder(String user) throws DfException {
        // The first folder path of the case folder is the parent.
        return getOrCreateFolder(getCaseFolder().getFolderPath(0), TRANSCRIPTIONS, user);
    }
}
