package oracle.as.install.engine.modules.statistics.core;

/**
 * The basic interface of an element that will be profiled.
 */
public interface ProfileElement extends Element
{

    /**
     * The String display value of the element..
     * @return The display value of the element.
     */
    public String getDisplayValue();
}
