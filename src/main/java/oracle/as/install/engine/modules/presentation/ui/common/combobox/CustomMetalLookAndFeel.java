package oracle.as.install.engine.modules.presentation.ui.common.combobox;

import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.OceanTheme;

/**
 * Metal look and feel that tells whether the Ocean theme is in use.
 */

public class CustomMetalLookAndFeel extends MetalLookAndFeel {

    /**
     * Package-private and static; it reads the theme currently set on MetalLookAndFeel, not one
     * owned by an instance.
     */
    static boolean usingOcean() {

        return MetalLookAndFeel.getCurrentTheme() instanceof OceanTheme;
    }
}
