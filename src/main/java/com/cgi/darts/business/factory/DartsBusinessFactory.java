/*
 * Holds one instance of each business service implementation in static final fields, created when
 * the class is loaded, and hands out that same instance on every call. Callers depend only on the
 * interfaces, so an implementation can be swapped here.
 */
package com.cgi.darts.business.factory;

import com.cgi.darts.business.impl.CaseDocumentServiceImpl;
import com.cgi.darts.business.impl.CaseManagerServiceImpl;
import com.cgi.darts.business.impl.CaseServiceImpl;
import com.cgi.darts.business.inf.CaseDocumentService;
import com.cgi.darts.business.inf.CaseManagerService;
import com.cgi.darts.business.inf.CaseService;

/**
 * Gives the business services; they hold no state, so one of each serves every call.
 */
public final class DartsBusinessFactory {

    private static final CaseService CASE_SERVICE = new CaseServiceImpl();
    private static final CaseDocumentService CASE_DOCUMENT_SERVICE = new CaseDocumentServiceImpl();
    private static final CaseManagerService CASE_MANAGER_SERVICE = new CaseManagerServiceImpl();

    /**
     * Private, so the class is used only through its static getters.
     */
    private DartsBusinessFactory() {
    }

    public static CaseService getCaseService() {
        return CASE_SERVICE;
    }

    public static CaseDocumentService getCaseDocumentService() {
        return CASE_DOCUMENT_SERVICE;
    }

    public static CaseManagerService getCaseManagerService() {
        return CASE_MANAGER_SERVICE;
    }
}
