/*
 * Checks that setBillBoardRefreshPropertiesNew on a progress-style DecoratedPanel passes both the
 * refresh interval and the effect style to the panel's RefreshImagePanel.
 */
package oracle.as.install.engine.modules.presentation.ui.common.containers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DecoratedPanelTest {

    @Test
    void refreshPropertiesKeepIntervalAndApplyStyle() {
        DecoratedPanel panel = new DecoratedPanel(null, "Progress", DecoratedPanel.PROGRESSBAR_PAGE_STYLE,
                DecoratedPanel.CONTENTPANEL_DEFAULT, DecoratedPanel.PROGRESSBAR_BILLBOARD_DISPLAY_STYLE_STATIC);

        // Called with null as the first argument; the interval 7000 and EFFECT_BLINDS are read
        // back unchanged below.
        panel.setBillBoardRefreshPropertiesNew(null, 7000, RefreshImagePanel.EFFECT_BLINDS);

        assertEquals(7000, panel.getRefreshImagePanel().getRefreshInterval());
        assertEquals(RefreshImagePanel.EFFECT_BLINDS, panel.getRefreshImagePanel().getEffectStyle());
    }
}
