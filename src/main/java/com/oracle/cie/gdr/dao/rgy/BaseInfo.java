/*
 * Contract for registry entries that record an install status and a list of session records.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.gdr.selection.Status;

import java.util.List;

public interface BaseInfo {
    public Status getStatus();
    public void setStatus(Status status);

    public List<SessionInfo> getSessions();
    public void setSessions(List<SessionInfo> sessions);
    public void addSession(SessionInfo session);
}
