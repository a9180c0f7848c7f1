/*
 * Abstract message source whose package-visible static table pairs each error ID with its text and
 * a remedy text, e.g. ERR-0100 with ERR_0100-FIX; subclasses must implement getContents.
 */
package oracle.as.install.engine.modules.handler.resources;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public abstract class HandlerRes implements MessageIdKeyResourceBundle {

    static Object[][] contents =
    {
        {"ERR-0100",        "SID conflict found."},
        {"ERR_0100-FIX",    "Problem can be fixed by changing the name of the SID."},
        {"ERR-0101",        "Global DB Name conflict found."},
        {"ERR_0101-FIX",    "Problem can be fixed by changing the name of the Global DB Name."},
    };

    public abstract Object [][] getContents();
}
