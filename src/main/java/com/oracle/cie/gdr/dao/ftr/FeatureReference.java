/*
 * Wraps a feature reference element, adding to the inherited reference data a reciprocal flag and
 * the version-range children, each wrapped as a VersionRange.
 */
package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.dependency.dao.VersionRange;
import com.oracle.cie.gdr.dao.cmn.Reference;

import java.util.List;

/**
 * Wrapper class for a feature reference element
 */
public class FeatureReference extends Reference {

	/**
	 * Default Constructor
	 * @param abstractDataHandler
	 */
	public FeatureReference(IDataHandler abstractDataHandler) {
		super(abstractDataHandler);
	}

	public boolean isReciprocal() {
		return getBooleanAttribute("reciprocal");
	}
	
	@SuppressWarnings("unchecked")
	public List<VersionRange> getVersionRanges() {
		return (List<VersionRange>)getComplexValueWrappedList("version-range", VersionRange.class);
	}

}
