/*
 * Wraps a descriptor element that holds a list of feature-set groups and a list of distribution
 * groups, each kept as wrapped child elements, along with name, version and description
 * attributes. The no-argument constructor asks DistributionHelper for a fresh "distribution"
 * element, and the name/version constructor writes both attributes onto it. Each group setter
 * passes its whole list to the handler under the same child element name that the matching getter
 * reads, so getter and setter must keep those names in step.
 */
package com.oracle.cie.gdr.dao.fsc;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.helpers.DistributionHelper;

import java.util.List;

public class FeatureSetConsumption extends AbstractDataHandlerWrapper {

	/**
	 * Default Constructor
	 * @param abstractDataHandler
	 */
	public FeatureSetConsumption(IDataHandler abstractDataHandler) {
		super(abstractDataHandler);
	}
	public FeatureSetConsumption() {
		this(DistributionHelper.getInstance().create("distribution"));
	}
	public FeatureSetConsumption(String name, String version) {
		// Delegating to this() creates the underlying element, which setName and setVersion then
		// write onto.
		this();
		setName(name);
		setVersion(version);
	}
	public String getName(){
		return getStringAttribute("name");
	}
	public void setName(String name){
		setAttribute("name", name);
	}
	public String getVersion(){
		return getStringAttribute("version");
	}
	public void setVersion(String version){
		setAttribute("version", version);
	}
	public String getDescription(){
		return getStringAttribute("description");
	}
	public void setDescription(String description){
		setAttribute("description", description);
	}
	
	/**
	 * Returns list of feature set groups defined in this FeatureSetConsumption object
	 * @return List of feature set groups
	 */
	@SuppressWarnings("unchecked")
	public List<FeatureSetGroup> getFeatureSetGroups() {
		return (List<FeatureSetGroup>)getComplexValueWrappedList("feature-set-group", FeatureSetGroup.class);
	}

	public void setDistributionGroups(List<DistributionGroup> groups) {
		setComplexValueWrappedList("distribution-group", groups);
	}

	public List<DistributionGroup> getDistributionGroups() {
		// Reads the distribution-group children that setDistributionGroups writes and wraps each
		// one as a DistributionGroup.
		return (List<DistributionGroup>)getComplexValueWrappedList("distribution-group", DistributionGroup.class);
	}

	/**
	 * Replaces the feature set groups that getFeatureSetGroups returns.
	 */
	public void setFeatureSetGroups(List<FeatureSetGroup> groups) {
		setComplexValueWrappedList("feature-set-group", groups);
	}

}
