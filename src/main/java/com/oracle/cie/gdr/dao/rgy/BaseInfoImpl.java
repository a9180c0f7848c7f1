/*
 * Keeps an entry's status and session list in one data handler, as an attribute and a child list,
 * and reads and writes them through the wrapper base class. The no-argument constructor asks the
 * registry helper for a fresh "base-info" node. Subclasses pass in their own nodes, so these same
 * accessors work on them.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;

import java.util.List;

public class BaseInfoImpl extends AbstractDataHandlerWrapper implements BaseInfo {
    public BaseInfoImpl(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public BaseInfoImpl() {
        this(RegistryHelper.getInstance().create("base-info"));
    }

    public Status getStatus() {
        // A new entry has no stored status yet and reads as not installed; Status.valueOf throws
        // if the attribute names no constant.
        String status = getStringAttribute("status");
        return status == null ? Status.notinstalled : Status.valueOf(status);
    }

    public void setStatus(Status status) {
        // Stores status.toString(), which getStatus turns back into a constant with
        // Status.valueOf, so the two forms must agree; a null status throws here.
        setAttribute("status", status.toString());
    }

    public List<SessionInfo> getSessions() {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("sessions"), "session", SessionInfo.class);
    }

    public void setSessions(List<SessionInfo> sessions) {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("sessions", true), "session", sessions);
    }

    public void addSession(SessionInfo session) {
        // Appends the result of copy() on the session's handler rather than the handler itself,
        // unlike the patch, target, feature and component adders.
        getSingleOccuranceComplexValue("sessions", true).addComplexValue("session", session.getDataHandler().copy());
    }
}
