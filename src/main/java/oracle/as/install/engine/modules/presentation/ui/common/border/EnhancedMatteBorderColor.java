package oracle.as.install.engine.modules.presentation.ui.common.border;

import java.awt.Color;

/**
 * Holds the colors for the individual sides of a matte border.
 */

public class EnhancedMatteBorderColor {

    /**
     * Colors are stored as given; a null side color is accepted and kept, and no side falls back
     * to another.
     */
    private Color topLineColor;

    private Color leftLineColor;

    private Color bottomLineColor;

    private Color rightLineColor;

    /**
     * Construct a EnhancedMatteBorderColor with the desired colors
     * 
     */
    public EnhancedMatteBorderColor(  Color aTopColor, 
                                      Color aLeftColor, 
                                      Color aBottomColor,
                                      Color aRightColor) {

        // Goes through the public setters, so a subclass that overrides them also sees the
        // constructor's values.
        setTopLineColor(aTopColor);
        setLeftLineColor(aLeftColor);
        setBottomLineColor(aBottomColor);
        setRightLineColor(aRightColor);
    }

    /**
     * @return the topLineColor
     */
    public Color getTopLineColor() {

        return topLineColor;
    }

    /**
     * @param topLineColor
     *            the topLineColor to set
     */
    public void setTopLineColor(
                    Color topLineColor) {

        this.topLineColor = topLineColor;
    }

    /**
     * @return the leftLineColor
     */
    public Color getLeftLineColor() {

        return leftLineColor;
    }

    /**
     * @param leftLineColor
     *            the leftLineColor to set
     */
    public void setLeftLineColor(
                    Color leftLineColor) {

        this.leftLineColor = leftLineColor;
    }

    /**
     * @return the bottomLineColor
     */
    public Color getBottomLineColor() {

        return bottomLineColor;
    }

    /**
     * @param bottomLineColor
     *            the bottomLineColor to set
     */
    public void setBottomLineColor(
                    Color bottomLineColor) {

        this.bottomLineColor = bottomLineColor;
    }

    /**
     * @return the rightLineColor
     */
    public Color getRightLineColor() {

        return rightLineColor;
    }

    /**
     * @param rightLineColor
     *            the rightLineColor to set
     */
    public void setRightLineColor(
                    Color rightLineColor) {

        this.rightLineColor = rightLineColor;
    }
}
