package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.selection.Status;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wrapper class for component-ref element. Keeps track of whether a component-reference is packaged with a
 * feature or not, of its installation status, and of its installation status per target.
 */
public class ComponentReference extends Reference {

	/**
	 * Default Constructor
	 * @param abstractDataHandler
	 */
	public ComponentReference(IDataHandler abstractDataHandler) {
		super(abstractDataHandler);
	}
	
	public ComponentReference() {
		this(FeatureSetHelper.getInstance().create("component-ref"));
	}
	
	public ComponentReference(String name, String version) {
		this();
		setName(name);
		setVersion(version);
	}

	/**
	 * Reads the optional attribute of the component-ref element; the status, packaged and
	 * per-target fields are held only in memory.
	 */
	public boolean isOptional() {
		return getBooleanAttribute("optional");
	}
	/**
	 * Is this reference installed on the target or not. Used to decide
	 * the default selection on the target during installation.
	 */
	private Status _status = Status.notinstalled;

	public Status getStatus() {
		return _status;
	}

	public void setStatus(Status status) {
		_status = status;
	}
	
	/**
	 * True if this component-ref points to an actual component packaged with this feature.
	 */
	private boolean _packaged = true;
	public void setPackaged(boolean packaged) {
		this._packaged = packaged;
	}
	public boolean isPackaged() {
		return _packaged;
	}

	// Map of target Qualifier and Status for all the components
	Map<String, Status> _componentTargetStatuses = new LinkedHashMap<String, Status>();

	/**
	 * Later calls for the same qualifier overwrite the earlier status, and qualifiers keep
	 * insertion order.
	 */
	public void setComponentTargetStatus(String qualifier, Status status) {
		_componentTargetStatuses.put(qualifier, status);

	}

	public Status getComponentTargetStatus(String qualifier) {
		Status status = _componentTargetStatuses.get(qualifier);
		// A qualifier that was never set reads as notinstalled rather than null.
		return status != null ? status : Status.notinstalled;
	}
}
