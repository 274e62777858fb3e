/*
 * Stand-in for Documentum DFC's DfList: an IDfList over an ArrayList.
 */
package com.documentum.fc.common;

import java.util.ArrayList;
import java.util.List;

public class DfList implements IDfList {

    private final List<Object> values = new ArrayList<Object>();

    public void append(Object value) {
        values.add(value);
    }

    public Object get(int index) {
        return values.get(index);
    }

    public int getCount() {
        return values.size();
    }
}
