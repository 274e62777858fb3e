/*
 * Stand-in for the DFS data model's Content: the bytes of a document's content, sent inline in
 * the SOAP message.
 */
package com.emc.documentum.fs.datamodel.core.content;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Content")
public class Content {

    @XmlElement(name = "Value")
    private byte[] value = new byte[0];

    public Content() {
    }

    public Content(byte[] value) {
        this.value = value;
    }

    public byte[] getAsByteArray() {
        return value;
    }

    /**
     * A temporary file holding the bytes, removed when the JVM exits.
     */
    public File getAsFile() {
        try {
            File file = File.createTempFile("content", ".bin");
            file.deleteOnExit();
            Files.write(file.toPath(), value);
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
