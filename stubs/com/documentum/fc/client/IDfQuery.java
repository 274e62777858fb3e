/*
 * Stand-in for Documentum DFC's IDfQuery: a DQL statement and how to run it.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public interface IDfQuery {

    int DF_READ_QUERY = 0;
    int DF_QUERY = 1;
    int DF_EXECREAD_QUERY = 4;

    void setDQL(String dql);

    IDfCollection execute(IDfSession session, int queryType) throws DfException;
}
