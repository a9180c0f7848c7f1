/*
 * JAXB registry with one factory method for each bound type in this package; each method returns a
 * new, empty instance through the no-argument constructor, so its list fields start null until
 * their getters run.
 */
package oracle.as.install.engine.modules.configuration.xml;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    
    public ObjectFactory() {
    }

    
    public ActionRef createActionRef() {
        return new ActionRef();
    }

    
    public Param createParam() {
        return new Param();
    }

    
    public Aggregate createAggregate() {
        return new Aggregate();
    }

    
    public Action createAction() {
        return new Action();
    }

    
    public AggregateRef createAggregateRef() {
        return new AggregateRef();
    }

    
    public ConfigTools createConfigTools() {
        return new ConfigTools();
    }

}
