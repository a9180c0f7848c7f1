/*
 * Wraps a locale node that holds language and country attributes, and can be filled from a
 * java.util.Locale.
 */
package com.oracle.cie.gdr.dao.pch;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchHelper;

public class Locale extends AbstractDataHandlerWrapper {
    public Locale(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public Locale() {
        this(PatchHelper.getInstance().create("locale"));
    }

    public Locale(java.util.Locale locale) {
        this();

        // Only language and country are copied, so a variant or script on the given locale is
        // dropped, and a null locale fails with NullPointerException at the first getter.
        setLanguage(locale.getLanguage());
        setCountry(locale.getCountry());
    }

    public void setLanguage(String language) {
        setAttribute("language", language);
    }

    public String getLanguage() {
        return getStringAttribute("language");
    }

    public void setCountry(String country) {
        setAttribute("country", country);
    }

    public String getCountry() {
        return getStringAttribute("country");
    }
}
