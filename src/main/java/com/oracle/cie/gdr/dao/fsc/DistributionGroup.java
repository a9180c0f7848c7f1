/*
 * Wraps a distribution-group element, with name, display name and description held as attributes
 * and its distribution references held as wrapped child elements. The no-argument constructor asks
 * DistributionHelper for a fresh element. The name constructor then writes the given name into
 * both name and display-name.
 */
package com.oracle.cie.gdr.dao.fsc;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.DistributionHelper;

import java.util.List;

/**
 * Wrapper class for &lt;distribution-group&gt; element
 */
public class DistributionGroup extends AbstractDataHandlerWrapper {

	public DistributionGroup(IDataHandler dataHandler) {
		super(dataHandler);
	}
	public DistributionGroup() {
		this(DistributionHelper.getInstance().create("distribution-group"));
	}
	public DistributionGroup(String name) {
		this();
		setName(name);
		// Filling display-name as well means getDisplayName returns the name before any separate
		// display name is set.
		setDisplayName(name);
	}
	
	@SuppressWarnings("unchecked")
	public List<Reference> getDistributions() {
		return (List<Reference>)getComplexValueWrappedList("distribution", Reference.class);
	}
	public void setDistributions(List<Reference> distributions) {
		setComplexValueWrappedList("distribution", distributions);
	}
	
	public String getName(){
		return getStringAttribute("name");
	}
	public void setName(String name){
		setAttribute("name", name);
	}
	public String getDisplayName(){
		return getStringAttribute("display-name");
	}
	public void setDisplayName(String displayName){
		setAttribute("display-name", displayName);
	}
	public String getDescription(){
		return getStringAttribute("description");
	}
	public void setDescription(String description){
		setAttribute("description", description);
	}
	@Override
	public String toString() {
		String name = getDisplayName();
		// Falls back to the name when StringUtil finds the display name null or empty; for
		// example, display-name "" with name "core" yields "core".
		if (StringUtil.isNullOrEmpty(name, true))
			name = getName();
		return name;
	}
}
