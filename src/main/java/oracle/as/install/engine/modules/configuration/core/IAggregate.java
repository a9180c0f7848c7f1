/*
 * Contract for a grouping node that holds a list of action references and a list of nested
 * aggregate references, plus a condition reference and an identifier.
 */
package oracle.as.install.engine.modules.configuration.core;

import oracle.as.install.engine.modules.configuration.xml.ActionRef;
import oracle.as.install.engine.modules.configuration.xml.AggregateRef;

public interface IAggregate {
    public java.util.List<ActionRef> getActionRef();

    public java.util.List<AggregateRef> getAggregateRef();

    public String getConditionRef();

    public String getID();
}
