/*
 * Wraps a locales node whose locale children are exposed as a list of Locale wrappers; Patch reads
 * the same locales/locale shape through its own accessors.
 */
package com.oracle.cie.gdr.dao.pch;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchHelper;

import java.util.List;

public class Locales extends AbstractDataHandlerWrapper {
    
    public Locales(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public Locales() {
        this(PatchHelper.getInstance().create("locales"));
    }

    public Locales(List<Locale> locales) {
        // Builds the node directly rather than through the no-argument constructor, then replaces
        // the locale children with the given list.
        this(PatchHelper.getInstance().create("locales"));
        setLocales(locales);
    }    
    
    public List<Locale> getLocales() {
        return getComplexValueWrappedList("locale", Locale.class);
    }

    public void setLocales(List<Locale> locales) {
        setComplexValueWrappedList("locale", locales);
    }
}
