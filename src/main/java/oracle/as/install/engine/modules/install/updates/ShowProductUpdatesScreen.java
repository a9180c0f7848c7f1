/*
 * Screen condition that shows the product updates screen only when the
 * oracle.install.product.updates property parses as true.
 */
package oracle.as.install.engine.modules.install.updates;

import oracle.as.install.engine.modules.input.config.navigation.ScreenCondition;

public class ShowProductUpdatesScreen implements ScreenCondition{
    public ShowProductUpdatesScreen() {
    }

    public boolean isSatisfied() throws Exception{
        boolean showProductUpdatesScreen  = true;
        // The initial true is always overwritten; an unset property parses as false, which hides
        // the screen.
        showProductUpdatesScreen = Boolean.parseBoolean(System.getProperty("oracle.install.product.updates"));
        return showProductUpdatesScreen;
    }
}
