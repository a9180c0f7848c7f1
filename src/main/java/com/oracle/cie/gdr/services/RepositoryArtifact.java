package com.oracle.cie.gdr.services;

/**
 * This class holds a relative path to an artifact.  This path is independent of the actual underlying implementation.
 * NOTE: everything is case sensitive.
 */
public interface RepositoryArtifact {

	/**
	 * Get the group name 
	 * 
	 * @return the group name of the artifact
	 */
	public String getGroup();
	
	/**
	 * Set the group name
	 * 
	 * @param group - the descriptor's family
	 */
	public void setGroup(String group);
	
	/**
	 * Get the name of the artifact
	 * 
	 * @return name of the artifact
	 */
	public String getArtifact();
	
	/**
	 * Set the name of the artifact
	 * 
	 * @param name
	 */
	public void setArtifact(String name);
		
	/**
	 * Get the version
	 * 
	 * @return the version
	 */
	public String getVersion();
	
	/**
	 * Set the version
	 * 
	 * @param version
	 */
	public void setVersion(String version);
	
	/**
	 * Get the base version
	 * 
	 * @return the base version
	 */
	public String getBaseVersion();
	
	/**
	 * Set the base version
	 * 
	 * @param baseVersion
	 */
	public void setBaseVersion(String baseVersion);
	
	/**
	 * Get the classifier of the artifact
	 * 
	 * @return the classifier
	 */
	public String getClassifier();
	
	/**
	 * Set the classifier of the artifact
	 * 
	 * @param classifier - the classifier
	 */
	public void setClassifier(String classifier);
	
	/**
	 * Get the extension of the artifact
	 * @return the extension
	 */
	public String getType();
	
	/**
	 * Set the type/extension of the artifact
	 * 
	 * @param type - the type/extension
	 */
	public void setType(String type);
}
