package oracle.as.install.engine.modules.checkpoint.util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;

/**
 * The <code>CheckpointAttributes</code> class works like a
 * <code>Properties</code> table, but keeps one list of
 * <code>CheckpointProperty</code> entries, each holding the name, the value
 * and a boolean value that indicates the secureness. This makes sure that
 * properties are stored in the same order in which they were added.
 */
public class CheckpointAttributes {

   /**
    * Entries are kept in a list rather than a map so iteration follows insertion order; lookups
    * are linear, so each put or get costs one pass over the list.
    */
   private ArrayList <CheckpointProperty> array = new ArrayList <CheckpointProperty> ();

   /**
    * Adds the property in the <code>CheckpointAttributes</code> if it does
    * not exist or else if the same property is used then, it will replace the
    * value for that property.
    * 
    * @param name
    *           the property name
    * @param value
    *           the property value
    * @param isSecure
    *           indication that goes in for marking the property as secure or
    *           not
    */
   protected void put (String name, String value, boolean isSecure) {
      // Null names and values are rejected up front, so every stored entry has a non-null name and
      // get never meets a null name while comparing.
      if(name == null || value == null)
         throw new NullPointerException ();
      Iterator <CheckpointProperty> i = array.iterator ();
      boolean exists = false;
      while (i.hasNext ()) {
         CheckpointProperty property = i.next ();
         // Names are compared with equals, so matching is case sensitive; a name never appears
         // twice in the list.
         if (property.getName ().equals (name)) {
            // An existing entry is updated in place and keeps its original position, so re-putting
            // a name does not move it to the end.
            property.setValue (value);
            property.setSecure (isSecure);
            exists = true;
            break;
         }
      }
      if (!exists) {
         CheckpointProperty property = new CheckpointProperty (name, value,
               isSecure);
         array.add (property);
      }
   }

   /**
    * Adds a non secure property in the <code>CheckpointAttributes</code> if it
    * does not exist or else if the same property is used then, it will replace
    * the value for that property.
    * 
    * @param name
    *           the property name
    * @param value
    *           the property value
    */
   public void put (String name, String value) {
      put (name, value, false);
   }

   /**
    * Adds a secure property in the <code>CheckpointAttributes</code> if it does
    * not exist or else if the same property is used then, it will replace the
    * value with SECURE_VALUE for that property.
    * 
    * @param name
    *          the property name
    */
   public void put (String name) {
      // Secure properties never store the caller's value; the entry always holds SECURE_VALUE and
      // is flagged secure.
      put (name, CheckpointProperty.SECURE_VALUE, true);
   }

   /**
    * Returns the <code>CheckpointProperty</code> for the property name
    * specified.
    * 
    * @param name
    *           the property name for which the property is required.
    * @return the <code>CheckpointProperty</code> for the property name
    *         specified.
    */
   public CheckpointProperty get (String name) {
      Iterator <CheckpointProperty> i = array.iterator ();
      while (i.hasNext ()) {
         CheckpointProperty property = i.next ();
         if (property.getName ().equals (name))
            return property;
      }
      // Returns null when no entry matches, including when name is null, since equals on a stored
      // name returns false for null.
      return null;
   }

   /**
    * Returns an <code>Enumeration</code> object with all the properties that
    * comprise this object, in insertion order.
    * 
    * @return an enumeration of all the properties in this property list.
    */
   public Enumeration <CheckpointProperty> keys () {
      // The entries are copied into a new Vector, so later puts of new names do not appear in an
      // enumeration already returned; the entries themselves are shared.
      Vector <CheckpointProperty> v = new Vector <CheckpointProperty> ();
      for (int i = 0; i < array.size(); i++) {
         v.add(array.get(i));
      }
      return v.elements ();
   }

   /**
    * Returns an <code>Enumeration</code> object with the properties stored at
    * odd positions in this property list.
    * 
    * @return an enumeration of the properties at odd positions in this list.
    */
   public Enumeration <CheckpointProperty> elements () {
      Vector <CheckpointProperty> v = new Vector <CheckpointProperty> ();
      // Starts at index 1 and steps by two, so for five entries it yields those at indexes 1 and
      // 3, and an empty or one-entry list yields nothing.
      for(int i = 1; i < array.size (); i+=2)
         v.add (array.get (i));
      return v.elements ();
   }

   /**
    * Returns a string of all the properties and its values.
    * 
    * @return a string of all the properties and its values.
    */
   @Override
   public String toString () {
      StringBuffer buffer = new StringBuffer ();
      Enumeration <CheckpointProperty> e = keys ();
      while (e.hasMoreElements ()) {
         CheckpointProperty property = e.nextElement ();
         // Secure entries print SECURE_VALUE here, since that is the only value put stores for
         // them.
         buffer.append(property.getName () + " : " + property.isSecure () +
               " = " + property.getValue () + "\n");
      }
      return buffer.toString ();
   }
}
