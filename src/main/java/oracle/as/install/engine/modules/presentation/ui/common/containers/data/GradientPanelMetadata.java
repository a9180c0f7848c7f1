package oracle.as.install.engine.modules.presentation.ui.common.containers.data;

import java.awt.Color;

import oracle.as.install.engine.modules.presentation.ui.common.containers.GradientPanel;

/**
 * The two colors and the direction of a gradient panel's background.
 */
public class GradientPanelMetadata {

    private Color first;

    private Color second;

    private GradientPanel.GradientType gradientType;

    /**
     * Stores the values as given with no null checks. There are no setters, so the values are
     * fixed once built.
     */
    public GradientPanelMetadata(
                    Color                      first,
                    Color                      second,
                    GradientPanel.GradientType gradientType) {

        this.first = first;
        this.second = second;
        this.gradientType = gradientType;
    }

    public Color getFirst() {

        return first;
    }

    public Color getSecond() {

        return second;
    }

    public GradientPanel.GradientType getGradientType() {

        return gradientType;
    }
}
