package oracle.as.t2p.sdk.model.jaxb.mamoveplan;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry JAXB uses to build the move plan types; each call returns a new, empty object, so
 * callers fill in every field themselves.
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes
	 */
	public ObjectFactory()
	{
		super();
	}

	/**
	 * Create an instance of {@link MovePlan }
	 *
	 */
	public MovePlan createMovePlan()
	{
		return new MovePlan();
	}

	/**
	 * Create an instance of {@link MoveDescriptor }
	 *
	 */
	public MoveDescriptor createMoveDescriptor()
	{
		return new MoveDescriptor();
	}

	/**
	 * Create an instance of {@link MAMovePlan }
	 *
	 */
	public MAMovePlan createMAMovePlan()
	{
		return new MAMovePlan();
	}

	/**
	 * Create an instance of {@link ConfigProperty }
	 *
	 */
	public ConfigProperty createConfigProperty()
	{
		return new ConfigProperty();
	}

	/**
	 * Create an instance of {@link ConfigGroup }
	 *
	 */
	public ConfigGroup createConfigGroup()
	{
		return new ConfigGroup();
	}

	/**
	 * Create an instance of {@link ItemMetadata }
	 *
	 */
	public ItemMetadata createItemMetadata()
	{
		return new ItemMetadata();
	}

	/**
	 * Create an instance of {@link MovableComponent }
	 *
	 */
	public MovableComponent createMovableComponent()
	{
		return new MovableComponent();
	}

}
