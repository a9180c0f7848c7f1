/*
 * Checks that UIUtilities.setBillBoardRefreshPropertiesNew applies both the interval and the
 * effect style to the RefreshImagePanel that prepareBillBoardForProgressPage returned. The
 * DisplayConfigData singleton is first given progress screen properties with empty billboard
 * images and refresh settings. It is disposed in finally so that later tests do not see them.
 */
package oracle.as.install.engine.modules.presentation.ui.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.BillBoardRefreshProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ProgressBarBillboardImages;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ProgressBarScreenProperties;
import oracle.as.install.engine.modules.presentation.ui.common.containers.RefreshImagePanel;

import org.junit.jupiter.api.Test;

class UIUtilitiesTest {

    @Test
    void refreshPropertiesKeepIntervalAndApplyStyle() {
        ProgressBarScreenProperties properties = new ProgressBarScreenProperties();
        properties.setProgressBarBillboardImages(new ProgressBarBillboardImages());
        properties.setBillBoardRefreshProperties(new BillBoardRefreshProperties());
        DisplayConfigData.getInstance().setProgressBarScreenProperties(properties);
        try {
            // The setter below gets null rather than this panel, yet the checks read this one, so
            // the panel must be prepared first.
            RefreshImagePanel panel = UIUtilities.prepareBillBoardForProgressPage();

            UIUtilities.setBillBoardRefreshPropertiesNew(null, 7000, RefreshImagePanel.EFFECT_FADING);

            assertEquals(7000, panel.getRefreshInterval());
            assertEquals(RefreshImagePanel.EFFECT_FADING, panel.getEffectStyle());
        } finally {
            // Disposed even when an assertion fails, since the singleton outlives the test.
            DisplayConfigData.getInstance().dispose();
        }
    }
}
