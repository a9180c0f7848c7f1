/*
 * Holds one named value and lets a plain String name compare equal to the pair holding it, so the
 * pair can be matched by its name alone.
 */
package oracle.sysman.oii.oiiv;

import java.io.Serializable;

import oracle.sysman.oii.oiix.OiixVectorOps;

class OiivVerIndNameValuePair implements Serializable
{
	static final long serialVersionUID = -3843419064385510610L;

// Member Variables
// ----------------
	
	private String m_name;
	private Object m_obj;

// Constructors
// ------------
	
	OiivVerIndNameValuePair(String name, Object obj)
	{
		m_name = name;
		m_obj = obj;
	}

// Getters and Setters
// -------------------
	
	public Object getObject() { return m_obj; }

// Public Methods
// --------------
	
	public boolean equals(String name)
	{
		return m_name.equals(name);
	}
	
	public boolean equals(Object obj)
	{
		// A String argument is matched against the name; any other argument falls back to Object
		// identity.
		if (obj instanceof String) return equals((String)obj);
		else return super.equals(obj);
	}
	
	public String toString()
	{
		// The value is rendered through OiixVectorOps.objToString, giving "[name = value]".
		return "[" + m_name + " = " + OiixVectorOps.objToString(m_obj) + "]";
	}
}
