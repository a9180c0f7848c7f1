/*
 * A selection with an os-family attribute. That attribute is read into _osFamily once, at
 * construction, so later changes to the handler are not seen by getOsFamily.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

public class IncludeExclude extends Selection {

    String _osFamily = getStringAttribute("os-family");

    public IncludeExclude(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public IncludeExclude() {
        this(ComponentHelper.getInstance().create("include-exclude"));
    }

    public String getOsFamily() {
        return _osFamily;
    }
}
