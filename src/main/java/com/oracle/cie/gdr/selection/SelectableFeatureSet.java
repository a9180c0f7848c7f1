package com.oracle.cie.gdr.selection;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wrapper to expose a FeatureSet as a selectable
 * 
 */
public class SelectableFeatureSet extends CommonSelectable {
    /**
     * Each wrapper resolves its selection state through the selection target. With no target it is
     * read only and reports itself selected and selectable.
     */
    private static final Logger _log = Logger.getLogger(SelectableFeatureSet.class.getName());

    private FeatureSet _featureSet;
    private FeatureSelectionTarget _selectionTarget;
	
	public SelectableFeatureSet(FeatureSet featureSet, FeatureSelectionTarget selectionTarget) {
		_featureSet = featureSet;
        _selectionTarget = selectionTarget;

        // determine whether we should be disabled or read only
        Mode mode = null;
        // A null target makes the wrapper read only, so getSelectionTarget and setSelected throw
        // through checkReadOnly.
        if (_selectionTarget==null) {
            _readOnly = true;
        } else {
            mode = _selectionTarget.getMode();
        }
        // default to install mode if no mode is available
        if (mode==null) {
            mode = Mode.INSTALL;
        }
        // In install mode, a required feature set or an already installed one cannot be toggled,
        // so it starts disabled.
        if (mode.isInstallMode()) {
            // disable if required or installed
            setDisabled(isRequired()||featureSet.getStatus().isInstalled());
        }
    }
	
	/**
	 * Every state query goes through here, so read only wrappers fail on each method that does not
	 * test isReadOnly first.
	 */
	public FeatureSelectionTarget getSelectionTarget() {
        checkReadOnly();
		return _selectionTarget;
	}
	
    @Override
    public String getName() {
        return _featureSet.getName();
    }

    @Override
    public String getDisplayName() {
        String name = _featureSet.getLocalizedDisplayName();
        // A blank or whitespace-only localized name falls back to the internal name, so the UI
        // never shows an empty label.
        if (StringUtil.isNullOrEmpty(name, true)) name = getName();
        return name;
    }
    

    @Override
    public String getDescription() {
        String description = _featureSet.getLocalizedDescription();
        // The description also falls back to the name, not to an empty string.
        if (StringUtil.isNullOrEmpty(description, true)) description = getName();
        return description;
    }

    @Override
    public String getVersion() {
        return _featureSet.getVersion();
    }
    
    @Override
    public void setSelected(boolean selected, boolean selectChildren) {
        try {
            // In deinstall mode selection is inverted: "selected" in the UI means keep, so
            // checking the box unselects it in the target along with its dependents.
            if (getSelectionTarget().getMode().isDeInstallMode()) {
                boolean isSelected = isSelected();
                // if we are currently unselected then what we want is more
                // pieces of the feature set that are installed
                if ( (!isSelected) && selected ) {
                    getSelectionTarget().unselectWithDependents(_featureSet);
                }
                // if we are currently selected and we are attempting to unselect
                // then what we want is need
                // to remove pieces of the feature set that are installed
                else if (isSelected && (!selected) ) {
                    getSelectionTarget().selectWithPrerequisites(_featureSet);
                }
            } 
            else {
                boolean isSelected = isSelected();
                // if we are currently unselected then what we want is more
                // pieces of the feature set that are installed
                if ( (!isSelected) && selected ) {
                    getSelectionTarget().selectWithPrerequisites(_featureSet);
                }
                // if we are currently selected and we are attempting to unselect
                // then what we want is need
                // to remove pieces of the feature set that are installed
                else if (isSelected && (!selected) ) {
                    getSelectionTarget().unselectWithDependents(_featureSet);
                }
            }
        } 
        catch (DependencyException e) {
            // A dependency failure is only logged. The selection stays as it was and the caller is
            // not told.
            _log.log(Level.WARNING, e.getMessage(),e);
        }
	}
	
    @Override
    public boolean isSelected() {
        // Read only reports true. In install mode an installed set is always selected. Otherwise
        // deinstall mode inverts the target's selection flag.
        return isReadOnly()?true:
               (getSelectionTarget().getMode().isInstallMode() && getSelectionTarget().isInstalled(_featureSet)) ||
               ((getSelectionTarget().getMode().isDeInstallMode())?
                       !getSelectionTarget().isSelected(_featureSet):getSelectionTarget().isSelected(_featureSet));
	}

	@Override
    public void setSelectable(boolean selectable) {
        getSelectionTarget().setSelectable(_featureSet, selectable);
	}

	@Override
    public boolean isSelectable() {
	    // A read only wrapper always reports selectable, which keeps it consistent with isSelected
	    // returning true.
	    return isReadOnly()?true:getSelectionTarget().isSelectable(_featureSet);
	}

	@Override
    public boolean isVisible() {
		return _featureSet.isVisible();
	}

	@Override
    public boolean isRequired() {
		return _featureSet.isRequired();
	}
	
    public Reference getReference() {
        // A fresh reference is built on each call from name and version, so two calls give equal
        // but distinct objects.
        return new QuickReference(getName(), getVersion());
    }
	
	@Override
	public String toString() {
		return _featureSet.toString();
	}
}
