package oracle.as.install.engine.modules.statistics.core;

/**
 * A Model Element interface which describes that the
 * values returned will be dependent on time.
 * Functionally, we make no powerful distinction between a model element
 * and a timer element.
 */
public interface VariableModelElement extends ModelElement
{

}
