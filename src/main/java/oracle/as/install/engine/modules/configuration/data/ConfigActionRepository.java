/*
 * Contract for a registry of action and aggregate definitions: whole ConfigTools sets are
 * registered, entries are removed by an array of references, and lookups return definitions by
 * reference or the entry-point aggregate.
 */
package oracle.as.install.engine.modules.configuration.data;

import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.configuration.xml.Aggregate;
import oracle.as.install.engine.modules.configuration.xml.ConfigTools;

public interface ConfigActionRepository {

    public void register(ConfigTools configTools);
    
    public void unregister(String[] actionRefs);

    public Aggregate getAggregate(String actionRef);

    public Action getAction(String actionRef);

    public Aggregate getEntryPointAggregate();
}
