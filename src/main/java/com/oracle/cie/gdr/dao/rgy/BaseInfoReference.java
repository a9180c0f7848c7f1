/*
 * Adds status and session tracking to a named, versioned reference by wrapping one data handler
 * twice. The Reference base reads and writes name and version, and an inner BaseInfoImpl over the
 * same handler carries status and sessions. Every BaseInfo method delegates to that inner object,
 * so both views edit a single node.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;

import java.util.List;

public class BaseInfoReference extends Reference implements BaseInfo {
    /**
     * Built over this object's own handler, so its writes land in the same node as the name and
     * version.
     */
    private BaseInfo _baseInfo;

    public BaseInfoReference(IDataHandler dataHandler) {
        super(dataHandler);
        _baseInfo = new BaseInfoImpl(dataHandler);
    }

    public BaseInfoReference() {
        this(RegistryHelper.getInstance().create("base-info-reference"));
    }

    public BaseInfoReference(String name, String version) {
        this();
        this.setName(name);
        this.setVersion(version);
    }

    public Status getStatus() {
        return _baseInfo.getStatus();
    }

    public void setStatus(Status status) {
        _baseInfo.setStatus(status);
    }

    public List<SessionInfo> getSessions() {
        return _baseInfo.getSessions();
    }

    public void setSessions(List<SessionInfo> sessions) {
        _baseInfo.setSessions(sessions);
    }

    public void addSession(SessionInfo session) {
        _baseInfo.addSession(session);
    }
}
