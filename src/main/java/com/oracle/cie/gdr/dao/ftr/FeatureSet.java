package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyHolder;
import com.oracle.cie.dependency.dao.Dependency;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.selection.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper class for &lt;feature-set-def&gt; element in Feature descriptor xml.
 */
public class FeatureSet extends AbstractDataHandlerWrapper implements DependencyHolder, ResourceBundleInfoHolder {

	/**
	 * Default Constructor
	 * @param abstractDataHandler
	 */
	public FeatureSet(IDataHandler abstractDataHandler) {
		super(abstractDataHandler);
	}

	public FeatureSet() {
		this(FeatureSetHelper.getInstance().create("feature-set-def"));
	}
	
	/**
	 * Name and version are privately settable, so these constructors are the only way to give a
	 * new feature set its identity.
	 */
	public FeatureSet(String name, String version) {
		this();
		setName(name);
		setVersion(version);
		setDisplayName(name);
	}
	/**
	 * Copies root-level reference flags onto this in-memory feature set; a null reference leaves
	 * the current flags untouched.
	 */
	public void setFeatureRefAttributes(FeatureSetReference ref) {
		// Copy the feature properties that are specified for it at the root level
		if (ref != null) {
			setVisible(ref.isVisible());
			setRequired(ref.isRequired());
			setExternal(ref.isExternal());
			setSelected(ref.isSelected());
			setGeneric(ref.isGeneric());
		}
	}
	
	/**
	 * Location of the feature set file
	 */
	private File _featureSetLocation;

	public File getFeatureSetFileLocation() {
		return _featureSetLocation;
	}

	public void setFeatureSetFileLocation(File featureSetLocation) {
		_featureSetLocation = featureSetLocation;
	}

	/**
	 * Returns list of Components inside this feature.
	 * @return List of components
	 */
	// Cache the component wrappers; reset whenever the components are replaced
	private List<Components> _cachedComponentWrappers;
	@SuppressWarnings("unchecked")
	public List<Components> getComponents() {
		// The wrapper list is built once and reused; setComponents clears it, so other writes to
		// "components" are not seen here.
		if (_cachedComponentWrappers == null)
			_cachedComponentWrappers = (List<Components>) getComplexValueWrappedList("components", Components.class);
		return _cachedComponentWrappers;
	}
	
	public void setComponents(List<Components> components) {
		// The cache must be cleared before the write, or getComponents would keep returning the
		// old wrappers.
		_cachedComponentWrappers = null;
		setComplexValueWrappedList("components", components);
	}

	public List<ComponentReference> getComponentReferences() {
		List<ComponentReference> componentReferences = new ArrayList<ComponentReference>();

		List<Components> components = getComponents();
		// Always returns a new list, empty when there are no components elements, so callers may
		// change it freely.
		if (components == null || components.isEmpty())
			return componentReferences;
		// collect the component references of all the components elements
		for (Components comps : components) {
			List<ComponentReference> compRefs = comps.getComponentReferences();
			if (compRefs != null && !compRefs.isEmpty()) {
				componentReferences.addAll(compRefs);
			}
		}
		return componentReferences;
	}

	public void setComponentReferences(List<ComponentReference> componentReferences) {
		// Any existing components elements are replaced by a single one holding all the given
		// references.
		List<Components> components = new ArrayList<Components>();
		// A single components element holds all the references
		Components comps = new Components(componentReferences);
		components.add(comps);
		setComponents(components);
	}

	/**
	 * Returns list of features that are compatible with this feature-set
	 * 
	 * @return list of compatible features
	 */
	public List<FeatureReference> getCompatibleFeatures() {
        return (List<FeatureReference>) DataHandlerHelper.getWrapperList(
                getSingleOccuranceComplexValue("compatibility"), "feature",
                FeatureReference.class);

	}

	/**
	 * Returns dependency from feature descriptor.
	 * 
	 * @return Dependency object containing relevant data; null if no data available
	 *
	 */
	public Dependency getDependency() {
		return (Dependency) getSingleOccuranceComplexValueWrapped("dependencies",Dependency.class);
	}

	public List<FeatureLibrary> getLibraries() {
		// Libraries are the library children of a single libraries element.
		return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("libraries"), "library", FeatureLibrary.class);
	}
	public void setLibraries(List<FeatureLibrary> library) {
		DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("libraries"), "library", library);
	}

	public String getName() {
		return getStringAttribute("name");
	}
	private void setName(String name) {
		setAttribute("name", name);
	}
	public String getVersion() {
		return getStringAttribute("version");
	}
	private void setVersion(String version) {
		setAttribute("version", version);
	}
	public String getDisplayName() {
		return getStringAttribute("display-name");
	}
	public void setDisplayName(String displayName) {
		setAttribute("display-name", displayName);
	}
	public String getDisplayNameKey() {
		return getStringAttribute("display-name-key");
	}
	public void setDisplayNameKey(String displayNameKey) {
		setAttribute("display-name-key", displayNameKey);
	}
	public String getLocalizedDisplayName() {
		// Falls back to the plain display name when the bundle or key gives no localized text.
		return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getDisplayNameKey(), getDisplayName());
	}
	public String getDescription() {
		return getStringAttribute("description");
	}
	public void setDescription(String description) {
		setAttribute("description", description);
	}
	public String getDescriptionKey() {
		return getStringAttribute("description-key");
	}
	public void setDescriptionKey(String descriptionKey) {
		setAttribute("description-key", descriptionKey);
	}
	public String getLocalizedDescription() {
		return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), getDescriptionKey(), getDescription());
	}
	public boolean isMultiVersion() {
		return getBooleanAttribute("multi-version");
	}
	public String getRmProd() {
		return getStringAttribute("rm-prod");
	}
	public String getConsumptionType() {
		return getStringAttribute("consumption-type");
	}

	public boolean isThirdParty() {
		return getBooleanAttribute("third-party");
	}

	@Override
	public String toString() {
		String name = getDisplayName();
		if (StringUtil.isNullOrEmpty(name, true))
			name = getName();
		// The version is appended even when null, giving for example "Core null".
		return name + " " + getVersion();
	}
	
	/**
	 * Indicates whether or not this FeatureSet is marked external by its feature set reference.
	 */
	private boolean _external;
	void setExternal(boolean external) {
		_external = external;
	}

	public boolean isExternal() {
		return _external;
	}

	private boolean _dummy;
	public boolean isDummy() {
		return _dummy;
	}

	public void setDummy(boolean dummy) {
		_dummy = dummy;
	}
	/**
	 * Indicates whether or not this FeatureSet is selected.
	 */
	private boolean _selected;
	void setSelected(boolean selected) {
		_selected = selected;
	}

	public boolean isSelected() {
		return _selected;
	}

	/**
	 * Indicates whether or not this FeatureSet is required.
	 */
	private boolean _required;
	public boolean isRequired() {
		return _required;
	}

	void setRequired(boolean required) {
		_required = required;
	}

	/**
	 * Indicates whether or not this FeatureSet is visible.
	 */
	private boolean _visible;
	public boolean isVisible() {
		return _visible;
	}

	void setVisible(boolean visible) {
		_visible = visible;
	}

	/**
	 * Is this reference installed on the target or not. Used to decide
	 * the default selection on the target during installation.
	 */
	private Status _status = Status.notinstalled;
	
	public Status getStatus() {
		return _status;
	}

	public void setStatus(Status status) {
		_status = status;
	}
	
	/**
	 * Indicates whether or not this FeatureSet is generic.
	 */
	private boolean _generic = true;

	public boolean isGeneric() {
		return _generic;
	}

	public void setGeneric(boolean generic) {
		_generic = generic;
	}

	/**
	 * Is this FeatureSet fully installed on this target.
	 */
	private boolean _isFullyInstalled;

	public boolean isFullyInstalled() {
		return _isFullyInstalled;
	}

	public void setFullyInstalled(boolean fullyInstalled) {
		_isFullyInstalled = fullyInstalled;
	}
	
	private ResourceBundleInfo _resourceBundleInfo;
	
	public ResourceBundleInfo getResourceBundleInfo() {
		return _resourceBundleInfo;
	}

	public void setResourceBundleInfo(ResourceBundleInfo resourceBundleInfo) {
		_resourceBundleInfo = resourceBundleInfo;
	}
	
	/**
	* Checks to see if the given Reference has the name and version of this feature set
	*
	* @param ref - Reference for comparison
	*
	* @return True if it matches this reference object, false otherwise
	**/
	public boolean matchesReference(Reference ref) {
		// Throws NullPointerException if the reference's name or version is null, since equals is
		// called on them.
		return (ref != null && ref.getName().equals(getName()) && ref.getVersion().equals(getVersion()));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		FeatureSet that = (FeatureSet) o;

		String thisName = getName();
		String thisVersion = getVersion();
		String thatName = that.getName();
		String thatVersion = that.getVersion();

		// Only name and version decide equality; flags, status and location are ignored, matching
		// hashCode.
		if ((thisName != null ? thisName.equals(thatName) : thatName == null) && (thisVersion != null
				? thisVersion.equals(thatVersion) : thatVersion == null)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		String thisName = getName();
		String thisVersion = getVersion();
		// Example: name "a" and version "1" give 31 * 97 + 49 = 3056.
		int result = (thisName != null ? thisName.hashCode() : 0);
		result = 31 * result + (thisVersion != null ? thisVersion.hashCode() : 0);
		return result;
	}
}
