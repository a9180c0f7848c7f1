/*
 * Wraps a root-mapping element, keeping its symbols as one String array value and its mode as an
 * attribute, both read and written through the data handler.
 */
package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DistributionHelper;

public class RootMapping extends AbstractDataHandlerWrapper {

	/**
	 * Default Constructor
	 * 
	 * @param abstractDataHandler
	 */
	public RootMapping(IDataHandler abstractDataHandler) {
		super(abstractDataHandler);
	}

	/**
	 * Convenience Constructor
	 */
	public RootMapping() {
		this(DistributionHelper.getInstance().create("root-mapping"));
	}

	public String[] getSymbols() {
		// The cast expects the stored symbol value to be the String array setSymbols writes.
		return (String[])getDataHandler().getSimpleValue("symbol");
	}
	public void setSymbols(String[] symbols) {
		getDataHandler().setSimpleValue("symbol", symbols);
	}
	public String getMode() {
		return getStringAttribute("mode");
	}
	public void setMode(String mode){
		setAttribute("mode", mode);
	}	

}
