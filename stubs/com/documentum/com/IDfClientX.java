/*
 * Stand-in for Documentum DFC's IDfClientX: the factory of client operations.
 */
package com.documentum.com;

import com.documentum.operations.IDfCopyOperation;

public interface IDfClientX {

    IDfCopyOperation getCopyOperation();
}
