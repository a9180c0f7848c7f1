package com.oracle.cie.gdr.selection;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper to expose a FeatureSetGroup as a selectable
 * 
 * When a feature set group is selected all its children feature sets are selected.  In install mode a feature set
 * group is required if any of its feature sets are required.
 * 
 */
public class SelectableFeatureSetGroup extends CommonSelectable {
    /**
     * A group has no backing selection target. Its selected, selectable and required flags are
     * held here.
     */
    private FeatureSetGroup _featureSetGroup;
    private Mode _mode;

    // list of selectables for this group
    private List<Selectable> _children = new ArrayList<Selectable>();
    
    // indicates whether this is currently selected
    private boolean _selected = true;
    
    // indicates whether this is currently selectable
    private boolean _selectable = true;

    // indicates whether this is currently required
    private boolean _required = false;
    
    public SelectableFeatureSetGroup(FeatureSetGroup featureSetGroup, Mode mode) {
        _featureSetGroup = featureSetGroup;
        // A null mode falls back to install, matching SelectableFeatureSet.
        _mode = (mode!=null)?mode:Mode.INSTALL;
	}
	
	public List<Selectable> getSelectableChildren() {
		return _children;
	}
    
    public void setSelectableChildren(List<Selectable> children) {
        // Null children become an empty list, so isSelected can iterate without a null check.
        if (children == null) {
            _children = new ArrayList<Selectable>();
        }
        else {
            _children = children;
        }
        // if this is install mode and we have any required children then the
        // group is required
        for(Selectable child: _children) {
            // The first required child in install mode makes the group required, and therefore
            // disabled, then stops the scan. Any disabled child seen before it also disables the
            // group.
            if ((_mode.isInstallMode())&&(child.isRequired())) {
                setRequired(true);
                break;
            }
            if (child.isDisabled()) {
                setDisabled(true);
            }
        }
    }
    
    @Override
    public String getName() {
        return _featureSetGroup.getName();
    }

    @Override
    public String getDisplayName() {
        String name = _featureSetGroup.getLocalizedDisplayName();
        if (StringUtil.isNullOrEmpty(name, true)) name = getName();
        return name;
    }
    

    @Override
    public String getDescription() {
        String description = _featureSetGroup.getLocalizedDescription();
        if (StringUtil.isNullOrEmpty(description, true)) description = getName();
        return description;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void setSelected(boolean selected, boolean selectChildren) {
        checkReadOnly();
        // The group's own flag is stored even when children are left alone.
        _selected = selected;
        if (selectChildren) {
            List<Selectable> children = getSelectableChildren();
            if ((children!=null)&&(!children.isEmpty())) {
                for (Selectable selectable: children) {
                    selectable.setSelected(selected);
                }
            }
        }
	}
	
    /**
     * If any child is selected, the group becomes selected and stays so. Unselecting every child
     * later does not clear _selected.
     */
    @Override
    public boolean isSelected() {
        List<Selectable> children = getSelectableChildren();
        for (Selectable child : children) {
            if (child.isSelected()) {
                _selected = true;
                break;
            }
        }
        return _selected;
	}

	@Override
    public void setSelectable(boolean selectable) {
        checkReadOnly();
		_selectable = selectable;
	}

	@Override
    public boolean isSelectable() {
		return _selectable;
	}

	@Override
    public boolean isVisible() {
        // feature set groups are always shown
		return true;
	}

	/**
	 * Set whether the group is required
	 * 
	 * @param required whether the group is required, a required group is also disabled
	 */
	public void setRequired(boolean required) {
	    // Required implies disabled; clearing required also re-enables the group.
	    _required = required;
	    setDisabled(_required);
	}
	
	@Override
    public boolean isRequired() {
		return _required;
	}
	
	@Override
	public String toString() {
		return _featureSetGroup.toString();
	}
}
