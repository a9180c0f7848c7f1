package oracle.as.t2p.framework.schema.t2pcommands;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB looks up this registry to build each element type of the commands schema; every factory
 * method returns a fresh, empty instance.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     */
    public ObjectFactory() {
        super();
    }

    /**
     * Create an instance of {@link Type }
     *
     */
    public Type createType() {
        return new Type();
    }

    /**
     * Create an instance of {@link T2PCommands }
     *
     */
    public T2PCommands createT2PCommands() {
        return new T2PCommands();
    }

    /**
     * Create an instance of {@link Parameter }
     *
     */
    public Parameter createParameter() {
        return new Parameter();
    }

    /**
     * Create an instance of {@link Command }
     *
     */
    public Command createCommand() {
        return new Command();
    }

    /**
     * Create an instance of {@link Parameters }
     *
     */
    public Parameters createParameters() {
        return new Parameters();
    }

}
