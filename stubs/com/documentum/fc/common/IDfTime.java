/*
 * Stand-in for Documentum DFC's IDfTime: a repository date-time value.
 */
package com.documentum.fc.common;

import java.util.Date;

public interface IDfTime {

    Date getDate();
}
