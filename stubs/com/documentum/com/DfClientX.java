/*
 * Stand-in for Documentum DFC's DfClientX.
 */
package com.documentum.com;

import com.documentum.fc.client.DfCopyOperation;
import com.documentum.operations.IDfCopyOperation;

public class DfClientX implements IDfClientX {

    public IDfCopyOperation getCopyOperation() {
        return new DfCopyOperation();
    }
}
