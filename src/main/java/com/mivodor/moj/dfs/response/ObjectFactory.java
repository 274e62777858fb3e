/*
 * JAXB registry whose only factory method builds an empty DARTSResponse.
 */
package com.mivodor.moj.dfs.response;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    public DARTSResponse createDARTSResponse() {
        return new DARTSResponse();
    }
}
