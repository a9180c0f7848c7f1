package oracle.as.install.engine.modules.statistics.core;

/**
 * A typical interface for model elements.
 * Model Elements must always return a normalized double value when
 * asked for. Normalized to 1 (SI units). Only values of <br> getValue();
 * greater than 1.0 and less than 0.0 are invalid.
 */
public interface ModelElement extends ProfileElement
{

    /**
     * The normalized (SI) value that the element represents.
     * @return The value represented by the element.
     */
    public double getValue();

}
