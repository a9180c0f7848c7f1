package com.oracle.cie.gdr.selection;

/**
 * This class defines a selectable feature
 * 
 *
 */
public interface Selectable {
	
	/**
	 * Get the name of the feature
	 * 
	 * @return the name of the feature
	 */
	public String getName();
	
	/**
	 * Get the name of the feature for use in a UI
	 * 
	 * @return the name of the feature for use in a UI
	 */
	public String getDisplayName();
	
	/**
	 * Get the description of the feature
	 * 
	 * @return the description of the feature
	 */
	public String getDescription();
	
	/**
	 * Get the version
	 * 
	 * @return the version
	 */
	public String getVersion();
	
	/**
	 * Set the feature to be selected or unselected
	 * @param selected indicates whether it is selected
	 */
	public void setSelected(boolean selected);
	
	/**
	 * Is the feature selected
	 * @return true if selected, false otherwise
	 */
	public boolean isSelected();

	/**
	 * Set whether the feature can be selected
	 * @param selectable indicates whether it is selectable
	 */
	public void setSelectable(boolean selectable);

	/**
	 * Is this Selectable selectable, meaning in the case of a ui these can be selected and therefore
	 * can be enabled
	 * @return true if can be selectable, false otherwise
	 */
	public boolean isSelectable();

	/**
	 * Set this Selectable to be disabled
	 * 
	 * @param disabled whether or not to disabled
	 */
	public void setDisabled(boolean disabled);

	/**
	 * Is this selectable disabled and therefore removed from selection
	 * @return true if disabled, false otherwise
	 */
	public boolean isDisabled();

	/**
	 * Is this selectable visible and therefore displayed on the user interface
	 * @return true if the item should be visible, false otherwise
	 */
	public boolean isVisible();

	/**
	 * Is this selectable required
	 * @return true if this is required in which case it is disabled, false otherwise
	 */
	public boolean isRequired();

}
