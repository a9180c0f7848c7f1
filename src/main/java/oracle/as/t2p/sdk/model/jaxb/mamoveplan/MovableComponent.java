/*
 * JAXB binding of a movableComponent element: componentType, componentName and version bind as
 * same-named child elements, and each moveDescriptor child becomes one list entry.
 */
package oracle.as.t2p.sdk.model.jaxb.mamoveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * One component of the source environment: its type, name and version and how to move it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MovableComponent
{
	protected String componentType;
	protected String componentName;
	/**
	 * Kept as text; nothing here parses or compares versions.
	 */
	protected String version;
	@XmlElement(name = "moveDescriptor")
	protected List<MoveDescriptor> moveDescriptor;

	public String getComponentType()
	{
		return componentType;
	}

	public void setComponentType(String value)
	{
		this.componentType = value;
	}

	public String getComponentName()
	{
		return componentName;
	}

	public void setComponentName(String value)
	{
		this.componentName = value;
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String value)
	{
		this.version = value;
	}

	/**
	 * Returns the live list, created empty on first call when no moveDescriptor was read, so edits
	 * to it change what gets marshalled.
	 */
	public List<MoveDescriptor> getMoveDescriptor()
	{
		if (moveDescriptor == null)
		{
			moveDescriptor = new ArrayList<MoveDescriptor>();
		}
		return this.moveDescriptor;
	}
}
