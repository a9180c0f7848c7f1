package oracle.as.install.engine.modules.statistics.core;

/**
 * A typical interface for non-time dependent model elements.
 * Model Elements must always return a normalized double value when
 * asked for. Normalized to 1 (SI units). Only values of <br> getValue();
 * greater than 1.0 and less than 0.0 are invalid.
 */
public interface ConstantModelElement extends ModelElement
{

}
