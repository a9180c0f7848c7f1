/*
 * Contract for a pair of source and destination strings.
 */
package com.oracle.cie.gdr.dao.cpd;

public interface Mapping
{
	String getSource();
	void setSource(String source);

	String getDest();
	void setDest(String dest);
}
