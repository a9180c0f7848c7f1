/*
 * Record of one registry session, held as attributes on its own node: a numeric id, a date, an
 * action string and the previous version. BaseInfoImpl.addSession stores the node returned by
 * copy() on this object's handler in an entry's session list.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.RegistryHelper;

import java.util.Calendar;

public class SessionInfo extends AbstractDataHandlerWrapper {
    public SessionInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public SessionInfo() {
        this(RegistryHelper.getInstance().create("session-info"));
    }

    public SessionInfo(int id) {
        this();
        this.setId(id);
    }

    public int getId() {
        // An entry with no stored id reads as 0, the same as new SessionInfo(0).
        return getNumberAttribute("id", Integer.class, Integer.valueOf(0));
    }

    public void setId(int id) {
        setAttribute("id", id);
    }

    public Calendar getDate() {
        return getCalendarAttribute("date");
    }

    public void setDate(Calendar date) {
        setAttribute("date", date);
    }

    public String getAction() {
        return getStringAttribute("action");
    }

    public void setAction(String action) {
        setAttribute("action", action);
    }

    public String getPreviousVersion() {
        return getStringAttribute("previous-version");
    }

    public void setPreviousVersion(String version) {
        setAttribute("previous-version", version);
    }
}
