/*
 * Screen condition that shows the software updates screen unless the
 * oracle.install.skip.software.updates property is true.
 */
package oracle.as.install.engine.modules.install.updates;

import oracle.as.install.engine.modules.input.config.navigation.ScreenCondition;

public class ShowSoftwareUpdatesScreen implements ScreenCondition{
    public ShowSoftwareUpdatesScreen() {
    }

    public boolean isSatisfied() throws Exception{
        boolean showSoftwareUpdatesScreen  = true;
        // parseBoolean accepts true in any letter case; an unset or other value means do not skip,
        // so the screen is shown.
        boolean skipSoftwareUpdates = (Boolean.parseBoolean(System.getProperty("oracle.install.skip.software.updates")))?true:false;
        if(skipSoftwareUpdates){
            return false;
        }
        return showSoftwareUpdatesScreen;
    }
}
